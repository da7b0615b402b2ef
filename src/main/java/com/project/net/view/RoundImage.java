/*
 * Clips an ImageView to an oval sized to its bounds.
 */
package com.project.net.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to a circle (avatars).
 */
public class RoundImage extends AppCompatImageView {
    public RoundImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the current size each time the outline is requested; a 100x60 view gets an
        // ellipse, not a circle.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this the outline only shapes shadows, not the drawn image.
        setClipToOutline(true);
    }
}
