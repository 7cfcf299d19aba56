/*
 * Arranges items in two columns, and vertical scrolling is turned off because canScrollVertically
 * always returns false.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 可以横向换行的列表
 */
class NoScrollGridLayoutManager5(context:FragmentActivity?) : GridLayoutManager(context, 2) {
    override fun canScrollVertically(): Boolean {
        return false;
    }
}
