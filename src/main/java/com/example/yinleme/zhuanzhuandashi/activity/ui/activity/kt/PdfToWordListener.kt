package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.view.View

/**
 * The "立即开通" button of PdfToWordActivity's free-pages hint: it closes the loading dialog and
 * opens the membership screen.
 */
class PdfToWordListener(private val activity: PdfToWordActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.dismissDialog()
        activity.startActivity(Intent(activity, OpenVipActivity::class.java))
    }
}
