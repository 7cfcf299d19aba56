// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshInitializer
// (com.scwang.smartrefresh.layout.listener), which is not served here: run on each new layout.
package com.scwang.smartrefresh.layout.listener;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);
}
