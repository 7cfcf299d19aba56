// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh.layout.api), which is
// not served here: what the stand-in SmartRefreshLayout hands to the code's listeners.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    /** The layout itself, as a view. */
    ViewGroup getLayout();
}
