package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical order list that never scrolls itself; the screen around it scrolls.
 */
class OrderRecordLinearLayoutManager(activity: OrderRecordActivity) : LinearLayoutManager(activity) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
