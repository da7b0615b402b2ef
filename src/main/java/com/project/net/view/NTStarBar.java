/*
 * Read-only StarBar: the mark changes only through setStarMark.
 */
package com.project.net.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 只读的星星条：显示分数，不响应点击
 */
public class NTStarBar extends StarBar {
    public NTStarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false skips StarBar's tap rating and leaves the touch to the parent.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
