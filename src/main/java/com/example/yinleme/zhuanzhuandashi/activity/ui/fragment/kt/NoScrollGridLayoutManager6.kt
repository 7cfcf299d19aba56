/*
 * Two-column GridLayoutManager; overriding canScrollVertically to return false keeps the
 * RecyclerView from scrolling vertically.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

//  *可以横向换行的列表
class NoScrollGridLayoutManager6(context: FragmentActivity?) : GridLayoutManager(context, 2) {
    override fun canScrollVertically(): Boolean {
        return false;
    }
}
