/*
 * A Runnable that fully refreshes the given adapter, so the refresh can be posted to run later.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import com.chad.library.adapter.base.BaseQuickAdapter

class RefreshAdapterRunnable1(private val adapter: BaseQuickAdapter<*, *>) : Runnable {
    override fun run() {
        adapter.notifyDataSetChanged()
    }
}
