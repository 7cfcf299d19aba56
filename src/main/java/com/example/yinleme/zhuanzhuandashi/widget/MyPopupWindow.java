package com.example.yinleme.zhuanzhuandashi.widget;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A drop-down PopupWindow that reaches from under its anchor to the bottom of the screen, so its
 * content's background covers the rest of the screen and a tap there closes it (on Android 7+ a
 * plain PopupWindow would cover the whole screen or stop at its content).
 */
public class MyPopupWindow extends PopupWindow {

    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        int height = screenHeight - rect.bottom - yoff;
        if (height > 0) {
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
