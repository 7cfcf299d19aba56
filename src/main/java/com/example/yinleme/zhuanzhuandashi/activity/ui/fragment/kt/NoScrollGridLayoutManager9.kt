/*
 * Lays items out in a three-column grid; canScrollVertically always returns false, so the
 * RecyclerView never scrolls vertically.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class NoScrollGridLayoutManager9(context: FragmentActivity?) : GridLayoutManager(context, 3) {
    override fun canScrollVertically(): Boolean {
        return false;
    }
}
