// Stand-in for CountTimeProgressView (com.sfyc.ctpv, not served here): a ring that empties over the
// count time while the remaining seconds are shown in its middle.
package com.sfyc.ctpv;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for the ring countdown view: the count time is fixed at 30 seconds and the layout
 * attributes are ignored, while the library reads its count time from them.
 */
public class CountTimeProgressView extends View {
    private static final long COUNT_TIME = 30000;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mProgress = 1;

    public CountTimeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void startCountTimeAnimation() {
        cancelCountTimeAnimation();
        mAnimator = ValueAnimator.ofFloat(1, 0).setDuration(COUNT_TIME);
        mAnimator.setInterpolator(null);
        mAnimator.addUpdateListener(a -> {
            mProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void cancelCountTimeAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), s = 4 * getResources().getDisplayMetrics().density;
        mPaint.setColor(0xFF4A90E2);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(s);
        canvas.drawArc(s, s, w - s, h - s, -90, 360 * mProgress, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawText((int) Math.ceil(COUNT_TIME * mProgress / 1000) + "s", w / 2, h / 2 + mPaint.getTextSize() / 3, mPaint);
    }
}
