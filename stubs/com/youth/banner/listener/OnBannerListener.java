// Stand-in for Banner 1.x's OnBannerListener (com.youth.banner.listener), which is not served here:
// called by the stand-in Banner when a page is tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: the tapped page's index in the list given to setImages. */
    void OnBannerClick(int position);
}
