/*
 * Keeps a target view's content above the soft keyboard by padding the view while the keyboard
 * covers it. onCreate switches the window to pan mode and registers a layout listener, which runs
 * on each layout pass and sets or clears the padding. onDestroy undoes both, and must only be
 * called after onCreate, since it uses the observer that onCreate stores.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

public class SoftKeyHideInputUtil {

    Activity activity;
    View view;
    private View mTargetView;
    /**
     * The observer is kept so the listener is removed from the same observer it was added to.
     */
    private ViewTreeObserver mTargetViewTreeObserver;

    public SoftKeyHideInputUtil(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public void onCreate()
    {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mTargetView = view;
        mTargetViewTreeObserver = mTargetView.getViewTreeObserver();
        mTargetViewTreeObserver.addOnGlobalLayoutListener(onGlobalFocusChangeListener);
    }


    private void enterImmersiveSticky(Window window) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                : View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public void onDestroy() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Calling a dead observer throws IllegalStateException, so removal is skipped once it is
        // no longer alive.
        if (mTargetViewTreeObserver.isAlive())
            mTargetViewTreeObserver.removeOnGlobalLayoutListener(onGlobalFocusChangeListener);
    }


    /**
     * Created once with the instance, so onCreate and onDestroy pass the same listener object.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalFocusChangeListener = () ->
    {
        if (mTargetView != null) {
            Rect r = new Rect();
            //获取当前界面可视部分
            mTargetView.getWindowVisibleDisplayFrame(r);
            //获取目标 view 的高度
            int screenHeight = mTargetView.getHeight();
            //可视部分不足 view 高度的 75% 时视为键盘弹出，用 padding 把内容顶到可视区域内
            if (r.height() < screenHeight * 0.75f) {
                // For example, with a view height of 2000 and a visible frame of 0 to 1200, 1200 <
                // 1500, so the bottom padding becomes 800.
                mTargetView.setPadding(r.left, 0, mTargetView.getWidth() - r.right, mTargetView.getHeight() - r.bottom);
            } else {
                // Any padding set elsewhere is also reset to zero here.
                mTargetView.setPadding(0, 0, 0, 0);
            }
        }
    };


}
