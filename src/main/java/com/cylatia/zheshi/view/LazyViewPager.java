/*
 * A plain ViewPager built from XML attributes; its nested listener interface adds no methods to
 * ViewPager's own.
 */
package com.cylatia.zheshi.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片浏览用的 ViewPager，页面切换监听用自己的 OnPageChangeListener
 */
public class LazyViewPager extends ViewPager {
    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
