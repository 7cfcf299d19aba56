package com.example.yinleme.zhuanzhuandashi.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A tappable link inside an agreement text ("《服务条款》", "《隐私政策》"): blue, not underlined;
 * the screen says in onClick what opens.
 */
public abstract class RecordClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#2552EA"));
        ds.setUnderlineText(false);
    }
}
