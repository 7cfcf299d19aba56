/*
 * Two-column grid layout manager whose canScrollVertically always returns false, which turns off
 * vertical scrolling for the attached RecyclerView.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class NoScrollGridLayoutManager11(context: FragmentActivity?) : GridLayoutManager(context, 2) {
    override fun canScrollVertically(): Boolean {
        return false;
    }
}
