/*
 * Lays out items in a single horizontal, non-reversed row; canScrollVertically returns false, and
 * horizontal scrolling is left to LinearLayoutManager.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLinearLayoutManager1(context: FragmentActivity?) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
    override fun canScrollVertically(): Boolean {
        return false;
    }

}
