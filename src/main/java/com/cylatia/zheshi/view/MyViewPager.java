/*
 * A plain ViewPager with only the XML constructor, so it is built from a layout.
 */
package com.cylatia.zheshi.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 首页/发现页的轮播图 ViewPager
 */
public class MyViewPager extends ViewPager {
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
