package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid of one day's videos inside a FindVideoTitleAdapter row, three columns; the outer list does
 * the scrolling.
 */
class FindVideoTitleLayoutManager(activity: FindVideoActivity) : GridLayoutManager(activity, 3) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
