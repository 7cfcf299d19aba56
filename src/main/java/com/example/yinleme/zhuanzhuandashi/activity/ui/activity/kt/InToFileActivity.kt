/*
 * Shows a static help screen on how to import a file into the app. It sizes the top spacer view to
 * the status bar height, wires the back icon to finish, and fills step two of the instructions
 * with the app's name from the title_name string resource.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

class InToFileActivity : BaseActivity<BasePresent>() {

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_to_file)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.into_file_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.into_file_text).text =
            "2、在弹出的选择框中选择“${resources.getString(R.string.title_name)}”导入即可"
    }
}
