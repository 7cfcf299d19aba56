/*
 * Packages a full notifyDataSetChanged on the given version adapter as a Runnable.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

internal class CadVersionRefreshRunnable1(private val adapter: CadVersionListAdapter) : Runnable {
    override fun run() {
        adapter.notifyDataSetChanged()
    }
}
