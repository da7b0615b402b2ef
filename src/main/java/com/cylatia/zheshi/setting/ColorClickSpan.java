/*
 * Abstract clickable span that paints its text in the color given at construction with no
 * underline, leaving onClick to subclasses.
 */
package com.cylatia.zheshi.setting;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ColorClickSpan extends ClickableSpan {
    private int color;

    public ColorClickSpan(int color){
        this.color=color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The null check skips styling when no paint is supplied, so nothing is thrown.
        if(ds!=null){
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
