package com.cylatia.zheshi.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView clipped to a circle (avatars).
 */
public class RoundImage extends com.project.net.view.RoundImage {
    public RoundImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
