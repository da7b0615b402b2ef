/*
 * Shows a non-cancelable dialog with three exits reported through OnCallBack: iv_close calls
 * onDismiss, tv_fix calls onFix and tv_enter calls onEnter, and each then closes the dialog. It
 * holds no data besides the callback and the context captured in onCreateView.
 */
package com.cylatia.zheshi.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.utils.ButtonUtils;

public class FinishEditInfoDialog extends DialogFragment {


    Context mContext;


    OnCallBack callBack;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v1 = inflater.inflate(R.layout.dialog_finishedit, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps and back presses cannot close the dialog, so a callback must be set or none
        // of the buttons will close it either.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();

        ImageView close = v1.findViewById(R.id.iv_close);
        TextView fix = v1.findViewById(R.id.tv_fix);
        TextView enter = v1.findViewById(R.id.tv_enter);

        // Inside the guard, the callback runs first and dismiss second. A tap that ButtonUtils
        // flags as a fast repeat does neither.
        close.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (callBack != null) {
                    callBack.onDismiss();
                    dismiss();
                }

            }
        });
        fix.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (callBack != null) {
                    callBack.onFix();
                    dismiss();
                }

            }
        });
        // tv_enter follows the same pattern as the other buttons: it reports onEnter once per
        // accepted tap and then closes the dialog.
        enter.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (callBack != null) {
                    callBack.onEnter();
                    dismiss();
                }

            }
        });

        return v1;
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onDismiss();

        void onFix();

        void onEnter();
    }
}
