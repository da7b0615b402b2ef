/*
 * Five-star rating view: each star is drawn grey, then gold over its filled fraction, and a tap
 * release sets the mark, which setStarMark clamps to 0..5.
 */
package com.project.net.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 评分星星条：5 颗星，点击第 n 颗星评 n 分
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final float mSize;
    private final float mGap;
    private float mStarMark;

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 20dp stars with 4dp gaps, converted to pixels once.
        float density = getResources().getDisplayMetrics().density;
        mSize = 20 * density;
        mGap = 4 * density;
        // 以 (0,0) 为左上角、边长 mSize 的五角星
        float r = mSize / 2;
        // Ten points at 36° steps from the top, alternating outer radius r and inner radius 0.4r,
        // centred at (r, r).
        for (int i = 0; i < 10; i++) {
            double a = Math.PI / 5 * i - Math.PI / 2;
            float len = i % 2 == 0 ? r : r * 0.4f;
            float x = r + (float) (len * Math.cos(a));
            float y = r + (float) (len * Math.sin(a));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    public void setStarMark(float mark) {
        mStarMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public float getStarMark() {
        return mStarMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Natural width is 5 stars plus 4 gaps: 116dp, or 232px at density 2; resolveSize lets the
        // parent's spec override it.
        setMeasuredDimension(resolveSize((int) (STAR_COUNT * mSize + (STAR_COUNT - 1) * mGap), widthMeasureSpec),
                resolveSize((int) mSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STAR_COUNT; i++) {
            canvas.save();
            canvas.translate(i * (mSize + mGap), 0);
            mPaint.setColor(0xFFDDDDDD);
            canvas.drawPath(mStar, mPaint);
            // 满星整颗画亮，半星只画左边一部分
            float fill = Math.min(1, mStarMark - i);
            if (fill > 0) {
                canvas.clipRect(0, 0, mSize * fill, mSize);
                mPaint.setColor(0xFFFFC107);
                canvas.drawPath(mStar, mPaint);
            }
            canvas.restore();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Star index under the finger plus one: at density 2 a step is 48px, so x = 100 gives
            // 3.
            setStarMark((int) (event.getX() / (mSize + mGap)) + 1);
        }
        // ACTION_DOWN must be consumed to receive the ACTION_UP that sets the mark.
        return true;
    }
}
