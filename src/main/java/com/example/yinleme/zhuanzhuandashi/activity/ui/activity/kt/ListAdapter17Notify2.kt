package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import kotlin.jvm.internal.Ref

/**
 * Refreshes the list adapter held in the ref when run. The element must be set by then, or !!
 * throws.
 */
class ListAdapter17Notify2(val adapter: Ref.ObjectRef<androidx.recyclerview.widget.RecyclerView.Adapter<*>?>):Runnable {
    override fun run() {
        adapter.element!!.notifyDataSetChanged()
    }
}
