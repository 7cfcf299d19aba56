/*
 * Lays items out in one horizontal row in normal order; vertical scrolling is off because
 * canScrollVertically returns false.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLinearLayoutManager3(context: FragmentActivity?) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
    override fun canScrollVertically(): Boolean {
        return false;
    }
}
