/*
 * Shows a confirmation dialog, which back press and outside taps cannot close, with a close icon
 * plus confirm and cancel buttons. Each tap is debounced through ButtonUtils, reported to the
 * matching OnCallBack method and followed by dismiss, so the host learns which of the three exits
 * the user took.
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

public class ZhuxiaoDialog extends DialogFragment{
    Context mContext;
    OnCallBack callBack;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_zhuxiao, container);
        // Requested before the view is handed to the dialog, as window features must come before
        // content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //无title
        getDialog().setCanceledOnTouchOutside(false);//点击无法取消
        getDialog().setCancelable(false);//无法取消
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);
        ivClose.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // Callback first, then dismiss; with callBack null the tap is ignored and the dialog
            // stays open.
            if (callBack != null) {
                callBack.onDismiss();
                dismiss();
            }
        });
        tvSure.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (callBack != null) {
                callBack.onSure();
                dismiss();
            }
        });
        // Cancel reports onCancle, kept apart from onDismiss so the host can tell the cancel
        // button from the close icon.
        tvCancle.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (callBack != null) {
                callBack.onCancle();
                dismiss();
            }
        });
        return view;
    }


    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onSure();
        void onDismiss();
        void onCancle();
    }

}
