/*
 * A horizontal LinearLayoutManager, not reversed, whose canScrollVertically override returns false
 * to turn off vertical scrolling.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLinearLayoutManager4(context: FragmentActivity?) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
    override fun canScrollVertically(): Boolean {
        return false;
    }
}
