/*
 * Presents a popup that the back key and outside touches cannot close, with a close icon and two
 * text actions. Each tap becomes one call on a caller-supplied OnCallBack, followed by dismissal.
 * The caller must hand over a listener through setCallBack before the user taps. onCreateView
 * inflates the layout, strips the title and default background, blocks both back-press and
 * outside-touch dismissal, and wires the three views.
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

import androidx.fragment.app.DialogFragment;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.utils.ButtonUtils;

public class FinishRegisterDialog extends DialogFragment {
    /**
     * Stays null until setCallBack runs; while it is null, every tap is swallowed and the dialog
     * remains open.
     */
    OnCallBack callBack;
    Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_finishregister, container);
        // Requested here, before the returned view is installed as the dialog content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tvFix = (TextView) view.findViewById(R.id.tv_fix);
        TextView tvEnter = (TextView) view.findViewById(R.id.tv_enter);

        // Taps flagged by ButtonUtils.isFastDoubleClick are dropped. An accepted tap notifies the
        // listener first and only then requests dismissal.
        ivClose.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
                    callBack.onDismiss();
                    dismiss();
                }
            }
        });

        tvFix.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
                    callBack.onFix();
                    dismiss();
                }
            }
        });

        tvEnter.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
                    callBack.onEnter();
                    dismiss();
                }
            }
        });

        return view;
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onFix();

        void onEnter();

        void onDismiss();
    }
}
