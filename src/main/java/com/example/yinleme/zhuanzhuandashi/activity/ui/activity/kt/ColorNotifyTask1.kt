package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import kotlin.jvm.internal.Ref

class ColorNotifyTask1(private val adapter: Ref.ObjectRef<BanbenAdapter>) : Runnable {
    /**
     * Posted from the radio-button path while layout was running. It refreshes the whole list
     * afterwards.
     */
    override fun run() {
        // java.lang.IllegalStateException: Cannot call this method while RecyclerView is computing a layout or scrolling
        // 解决方法是： 对RecyclerView判断其isComputingLayout()方法，若为true，则将刷新任务放入RecyclerView队列中就好了
        adapter.element.notifyDataSetChanged()
    }
}
