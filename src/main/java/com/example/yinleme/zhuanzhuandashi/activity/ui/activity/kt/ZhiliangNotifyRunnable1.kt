/*
 * Deferred refresh: it notifies whichever PdfToCadZhiliangAdapter the Ref holds at the moment it
 * runs.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import kotlin.jvm.internal.Ref

class ZhiliangNotifyRunnable1(
    private val adapter: Ref.ObjectRef<PdfToCadZhiliangAdapter>
) : Runnable {
    override fun run() {
        adapter.element.notifyDataSetChanged()
    }
}
