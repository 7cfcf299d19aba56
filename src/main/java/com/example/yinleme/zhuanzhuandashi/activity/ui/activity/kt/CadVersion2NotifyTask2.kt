/*
 * Runnable that refreshes the list adapter held in the shared reference, reading it when run, not
 * at construction.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import kotlin.jvm.internal.Ref

class CadVersion2NotifyTask2(private val adapter: Ref.ObjectRef<CadVersionListAdapter>): Runnable{
    override fun run() {
        adapter.element.notifyDataSetChanged()
    }
}
