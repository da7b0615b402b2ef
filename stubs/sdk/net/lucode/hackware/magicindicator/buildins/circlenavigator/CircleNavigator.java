// Stand-in for MagicIndicator's CircleNavigator (not served here): a row of dots, the selected one
// filled; tapping a dot reports its index.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class CircleNavigator extends View implements IPagerNavigator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private int mCircleCount;
    private int mStrokeWidth;
    private int mCurrent;
    private OnCircleClickListener mListener;

    public CircleNavigator(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 8 * density;
        mStrokeWidth = (int) density;
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        requestLayout();
    }

    public void setStrokeWidth(int width) {
        mStrokeWidth = width;
        invalidate();
    }

    public void setCircleColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mListener = listener;
    }

    /**
     * Only a finished page selection moves the filled dot in this stub, whereas MagicIndicator's
     * CircleNavigator also slides the filled dot along while the pager is being scrolled.
     */
    @Override
    public void onPageSelected(int position) {
        mCurrent = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = 2 * mRadius + mStrokeWidth;
        setMeasuredDimension(resolveSize((int) (mCircleCount * d + Math.max(0, mCircleCount - 1) * mSpacing), widthMeasureSpec),
                resolveSize((int) d, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = 2 * mRadius + mStrokeWidth + mSpacing;
        float c = mRadius + mStrokeWidth / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            mPaint.setStyle(i == mCurrent ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setStrokeWidth(mStrokeWidth);
            canvas.drawCircle(c + i * step, c, mRadius, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null && mCircleCount > 0) {
            int index = (int) (event.getX() / (2 * mRadius + mStrokeWidth + mSpacing));
            mListener.onClick(Math.min(index, mCircleCount - 1));
        }
        return true;
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
