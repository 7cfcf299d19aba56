/*
 * Runnable that refreshes the BanbenAdapter held in the shared reference when run.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import kotlin.jvm.internal.Ref

class ColorNotifyTask2(private val adapter: Ref.ObjectRef<BanbenAdapter>) : Runnable {
    override fun run() {
        adapter.element.notifyDataSetChanged()
    }
}
