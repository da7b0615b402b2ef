/*
 * Shows a dialog that back press and outside taps cannot cancel, offering a close icon and a next
 * button, and forwards the choice to OnCallBack before dismissing. The host must call setCallBack
 * before the user taps, because each listener checks the field at tap time.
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

public class RealDialog extends DialogFragment{
    Context mContext;
    OnCallBack callBack;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_realai, container);
        // Called in onCreateView, which runs before DialogFragment sets the dialog's content, as
        // window feature requests require.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //无title
        getDialog().setCanceledOnTouchOutside(false);//点击无法取消
        getDialog().setCancelable(false);//无法取消
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvNext = view.findViewById(R.id.tv_next);
        ivClose.setOnClickListener(v -> {
            // Fast repeat taps, as judged by ButtonUtils, are dropped so onDismiss is not reported
            // twice.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (callBack != null) {
                callBack.onDismiss();
                dismiss();
            }
        });
        tvNext.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // Without a callback the tap neither reports nor dismisses, so the dialog remains on
            // screen.
            if (callBack != null) {
                callBack.onNext();
                dismiss();
            }
        });
        return view;
    }


    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onNext();
        void onDismiss();
    }

}
