/*
 * Lays out RecyclerView items in a two-column grid; canScrollVertically always returns false, so
 * the list never scrolls vertically by itself.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class NoScrollGridLayoutManager10(context: FragmentActivity?) : GridLayoutManager(context, 2) {
    override fun canScrollVertically(): Boolean {
        return false;
    }
}
