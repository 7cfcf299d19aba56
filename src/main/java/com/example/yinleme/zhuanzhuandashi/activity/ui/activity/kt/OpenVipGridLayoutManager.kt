/*
 * Lays items out in a two-column grid whose vertical scrolling is always turned off.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import androidx.recyclerview.widget.GridLayoutManager

class OpenVipGridLayoutManager(activity: OpenVipActivity) : GridLayoutManager(activity, 2) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
