/*
 * Screen with a back button and a share button. Sharing sends a fixed recommendation text through
 * the system chooser, with the app name from R.string.title_name as the subject and inside the
 * text. It keeps no state.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

/**
 * 推荐给好友：用系统分享发送推荐语
 */
class TuiJianActivity : BaseActivity<BasePresent>() {

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tui_jian)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.tuijian_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tuijian_fenxiang).setOnClickListener {
            // ACTION_SEND with text/plain lists every app that accepts plain text.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.title_name))
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "推荐一款好用的文件转换工具「" + getString(R.string.title_name) + "」，PDF、Word、Excel、PPT、CAD、图片都能互相转换，快来试试吧！"
            )
            // createChooser shows the app picker on every tap instead of reusing a default app.
            startActivity(Intent.createChooser(intent, "分享到"))
        }
    }
}
