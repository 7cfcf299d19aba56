/*
 * Presents the account-deletion notice screen. It has two headings drawn in fake bold, a link that
 * opens LookTextActivity with the deletion agreement, and a confirm button gated by two
 * checkboxes. When both boxes are checked it opens LogOutSuccessActivity and finishes; otherwise
 * it only shows a toast.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

class LogOutActivity : BaseActivity<BasePresent>() {

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_out)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_logout_back).setOnClickListener { finish() }

        // Assigning flags replaces every existing paint flag with FAKE_BOLD_TEXT_FLAG, which is
        // why antialiasing is turned back on in the next line.
        findViewById<TextView>(R.id.activity_logout_title2).paint.flags = Paint.FAKE_BOLD_TEXT_FLAG
        findViewById<TextView>(R.id.activity_logout_title2).paint.isAntiAlias = true
        findViewById<TextView>(R.id.activity_logout_title1).paint.flags = Paint.FAKE_BOLD_TEXT_FLAG
        findViewById<TextView>(R.id.activity_logout_title1).paint.isAntiAlias = true
        findViewById<TextView>(R.id.activity_logout_xieyi).setOnClickListener {
            startActivity(Intent(this,LookTextActivity::class.java)
                .putExtra("title","注销协议")
            )
        }
        findViewById<TextView>(R.id.activity_logout_xieyi).text = "《${resources.getString(R.string.title_name)}账号注销协议》"
        findViewById<TextView>(R.id.activity_logout_ok).setOnClickListener {
            // Both checkboxes must be ticked. The success screen is reached with no network call
            // here, and finish removes this screen so Back does not return to it.
            if (findViewById<CheckBox>(R.id.activity_logout_ck1).isChecked
                && findViewById<CheckBox>(R.id.activity_logout_ck2).isChecked
            ){
                startActivity(Intent(this,LogOutSuccessActivity::class.java))
                finish()
            }else{
                MyToastUtils.showToast("请先确认上述条件是否满足")
            }
        }
    }
}
