package com.cylatia.zheshi.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView clipped to a circle (avatars).
 */
public class ImageRound extends com.project.net.view.RoundImage {
    public ImageRound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
