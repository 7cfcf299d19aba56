/*
 * Shows the app's about screen: it sizes a status-bar spacer, sets the logo and version text, and
 * links to two text pages. It then picks a company label by checking the app variant and
 * distribution channel. Nothing is loaded over the network; every value comes from resources,
 * build config or AdUtils checks.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.example.yinleme.zhuanzhuandashi.BuildConfig
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

class AboutActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        // The spacer is set to the status bar height so the screen content starts below the system
        // bar.
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        val activity = this
        findViewById<ImageView>(R.id.activity_about_back).setOnClickListener { finish() }
        // BuildConfig.ABOUT is a drawable resource id fixed at build time, so the logo varies per
        // build.
        findViewById<ImageView>(R.id.activity_about_logo).setImageDrawable(ActivityCompat.getDrawable(this, BuildConfig.ABOUT))
        findViewById<TextView>(R.id.activity_about_version).text = "V " + AppUtils.getAppVersionName()
        // For this variant the top spacer becomes 250dp, converted to pixels for the device
        // density. Assigning layoutParams back makes the view lay itself out again.
        if (AdUtils.isPDFMaJia(activity)) {
            val layoutParams = findViewById<View>(R.id.activity_about_margintop_view).layoutParams
            layoutParams.height= ConvertUtils.dp2px( 250F)
            findViewById<View>(R.id.activity_about_margintop_view).layoutParams = layoutParams
        }

        // Both links open LookTextActivity and differ only in the "title" extra they pass: the
        // user agreement here, the privacy policy below.
        findViewById<TextView>(R.id.activity_about_xieyi).setOnClickListener {
            val intent = Intent(activity, LookTextActivity::class.java)
            intent.putExtra("title", "用户协议")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.activity_about_zhengce).setOnClickListener {
            val intent = Intent(activity, LookTextActivity::class.java)
            intent.putExtra("title", "隐私政策")

            startActivity(intent)
        }
        // The company shown depends on the app flavour and the distribution channel
        if (AdUtils.isPDFFactory() || AdUtils.isQNCAD()) {
            // The branches are tested in order and the first match wins. A build that meets
            // several conditions gets the earliest label, and with no match the layout's own text
            // is kept.
            findViewById<TextView>(R.id.activity_about_company).text = "某甲软件工作室"

        }else if(("转转大师CAD转换器"==resources.getString(R.string.title_name)&&AdUtils.isHuaWeiChannel())
            ||"图片格式转换手机版" ==resources.getString(R.string.title_name)&&AdUtils.isHuaWeiChannel()){
            findViewById<TextView>(R.id.activity_about_company).text = "某乙软件工作室"

        }else if((AdUtils.isPDFMaJia(activity)||AdUtils.isPhoneImageGeShiMaJia(activity))&&AdUtils.isHuaWeiChannel()&&AdUtils.checkTestData()){
            findViewById<TextView>(R.id.activity_about_company).text = "张三"

        }else if(AdUtils.isCADMaJia(activity)&&AdUtils.isHuaWeiChannel()&&AdUtils.checkTestData()&&!AdUtils.isRongYaoChannel()){
            findViewById<TextView>(R.id.activity_about_company).text = "李四"

        }else if(AdUtils.isImageGeShiMaJia(activity)||AdUtils.isRongYaoChannel()){
            findViewById<TextView>(R.id.activity_about_company).text = "某丙软件工作室"

        }
    }
}
