/*
 * Shows a non-cancelable confirmation dialog with three exits, each reported through OnCallBack
 * before the dialog closes: iv_close calls onDismiss, tv_sure calls onSure and tv_cancle calls
 * onCancle. Callers tell the exits apart by which method fires.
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

public class DeleteDynamicDialog extends DialogFragment {


    Context mContext;

    OnCallBack callBack;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v1 = inflater.inflate(R.layout.dialog_deletedynamic, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps are turned off, which leaves the three handlers as the
        // only way to close the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();

        ImageView close = v1.findViewById(R.id.iv_close);
        TextView sure = v1.findViewById(R.id.tv_sure);
        TextView cancle = v1.findViewById(R.id.tv_cancle);
        // Each handler first drops fast repeat taps. Then, only when setCallBack has supplied a
        // callback, it reports the choice and dismisses; with no callback the tap has no effect.
        close.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (callBack != null) {
                    callBack.onDismiss();
                    dismiss();
                }

            }
        });
        sure.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (callBack != null) {
                    callBack.onSure();
                    dismiss();
                }

            }
        });
        // tv_cancle and iv_close report through separate methods, onCancle and onDismiss, so the
        // caller can tell which one closed the dialog.
        cancle.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (callBack != null) {
                    callBack.onCancle();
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

        void onSure();

        void onCancle();
    }
}
