/*
 * Lays items out in a two-column grid; canScrollVertically returns false, so vertical scrolling
 * never happens in the RecyclerView.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class NoScrollGridLayoutManager7(context: FragmentActivity?) : GridLayoutManager(context, 2) {
    override fun canScrollVertically(): Boolean {
        return false;
    }
}
