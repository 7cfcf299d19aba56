/*
 * Horizontal, non-reversed linear layout manager; canScrollVertically returns false, while
 * horizontal scrolling keeps the LinearLayoutManager behavior.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLinearLayoutManager2(context: FragmentActivity?) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
    override fun canScrollVertically(): Boolean {
        return false;
    }
}
