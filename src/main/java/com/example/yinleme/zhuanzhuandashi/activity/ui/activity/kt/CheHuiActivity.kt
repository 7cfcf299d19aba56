/*
 * Shows a confirmation screen whose two texts are adjusted to the app's title string. Back closes
 * the screen with no other effect. Confirm posts a MainEvent tagged "chehui" on the default
 * EventBus and then closes, leaving the follow-up to whatever subscribes to that event.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.event.MainEvent
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import org.greenrobot.eventbus.EventBus

class CheHuiActivity : BaseActivity<BasePresent>() {

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_che_hui)
       // Gives the spacer view the height of the status bar, so the layout below it begins under
       // the bar.
       findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_chehui_back).setOnClickListener {  finish() }
        findViewById<TextView>(R.id.activity_chehui_ok).setOnClickListener {
            // The event is posted before finish(), so it goes out while this activity is still
            // open.
            EventBus.getDefault().post(MainEvent("chehui","","","","",0))
            finish()
        }
        // Reads the texts as inflated from the layout; replace swaps every occurrence of the
        // literal "CAD转PDF" for R.string.title_name and leaves a text unchanged if that literal is
        // absent.
        val textname = findViewById<TextView>(R.id.activity_chehui_text1).text.toString()
        val textname2 = findViewById<TextView>(R.id.activity_chehui_text2).text.toString()
        val string = getString(R.string.title_name)
        findViewById<TextView>(R.id.activity_chehui_text1).text = textname.replace("CAD转PDF",string)
        findViewById<TextView>(R.id.activity_chehui_text2).text = textname2.replace("CAD转PDF",string)
    }
}
