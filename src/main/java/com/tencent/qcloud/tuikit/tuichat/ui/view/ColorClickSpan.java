/*
 * Abstract clickable span that draws its text in the color passed to the constructor, with no
 * underline; subclasses supply the click handling.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ColorClickSpan extends ClickableSpan {

    private int color;

    public ColorClickSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (ds != null) {
            ds.setColor(color);    /* 修改文字颜色 */
            ds.setUnderlineText(false);      /* 去掉下划线*/
        }
    }
}
