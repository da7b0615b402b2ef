/*
 * Bottom-sheet menu on another user's home page, with report, block and cancel actions. Each
 * action calls its OnCallBack method and then dismisses; tapping the empty area dismisses without
 * a callback. setMsg supplies the block item's label and needs to be called before the view is
 * created. In onStart the sheet is stretched to full height, and a listener attached after a post
 * keeps it from being dragged.
 */
package com.project.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.project.net.R;
import com.project.net.base.BaseBottomSheetDialog;

public class OtherHomeDialog extends BaseBottomSheetDialog {
    /**
     * Null until the posted task in onStart assigns it. The sheet callback is registered in that
     * same task, so it never sees this field unset.
     */
    private BottomSheetBehavior mBottomSheetBehavior;
    private Context mContext;
    private View root;
    String msg;
    TextView report, black, cancle;
    OnCallBack callBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.pop_otherhome, container);
        mContext = getContext();

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        black = root.findViewById(R.id.tv_black);
        report = root.findViewById(R.id.tv_report);
        cancle = root.findViewById(R.id.tv_cancle);

        View emptyView = root.findViewById(R.id.empty);
        emptyView.setOnClickListener((v) -> {
            dismiss();
        });

        // Shows the text stored by setMsg; setting msg after the view exists does not change the
        // label.
        black.setText(msg);
        black.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.black();
                dismiss();
            }
        });
        report.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.report();
                dismiss();
            }
        });

        cancle.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onCancel();
                dismiss();
            }
        });
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback
            = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) { // 拖动时
                // Any drag at once forces the sheet back to collapsed, so the user cannot drag it.
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            final FrameLayout layout = dialog.findViewById(R.id.design_bottom_sheet);
            final ViewGroup.LayoutParams lp = layout.getLayoutParams();
            // -1 is MATCH_PARENT, so the sheet's container fills the dialog window's height.
            lp.height = -1;
        }
        final View view = getView();
        // Runs later on the main thread's queue. The parent's layout params must be
        // CoordinatorLayout.LayoutParams holding a BottomSheetBehavior, or the casts throw
        // ClassCastException.
        view.post(() -> {
            final Object behavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).
                    getLayoutParams()).getBehavior();

            mBottomSheetBehavior = (BottomSheetBehavior) behavior;
            mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
        });
    }

    @Override
    protected int getHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void report();
        void black();
        void onCancel();
    }
}
