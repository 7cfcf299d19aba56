/*
 * Wraps a notifyDataSetChanged call on the given adapter in a Runnable for deferred execution.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import com.chad.library.adapter.base.BaseQuickAdapter

class RefreshAdapterRunnable2(private val adapter: BaseQuickAdapter<*, *>) : Runnable {
    override fun run() {
        adapter.notifyDataSetChanged()
    }
}
