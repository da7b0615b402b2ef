/*
 * An NTStarBar subclass that adds nothing but the XML constructor.
 */
package com.cylatia.zheshi.view;

import android.content.Context;
import android.util.AttributeSet;

import com.project.net.view.NTStarBar;

/**
 * 只显示评分、不能点击的星星条
 */
public class NotClickStarBar extends NTStarBar {
    public NotClickStarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
