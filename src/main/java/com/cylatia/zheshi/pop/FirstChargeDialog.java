/*
 * Displays a modal charge prompt with charge, cancel and close controls. Each control forwards to
 * one OnCallBack method and then dismisses the fragment. The host supplies the listener through
 * setCallBack and shows the dialog. onCreateView inflates the layout, turns off the title bar,
 * disables back-key and outside-touch cancellation, and clears the window background to
 * transparent.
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

public class FirstChargeDialog extends DialogFragment {
    /**
     * Assigned only by setCallBack. Each click handler checks it for null and, when it is missing,
     * does nothing and leaves the dialog up.
     */
    OnCallBack callBack;
    Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_firstcharge, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // Because the dialog is non-cancelable, this class closes it only through the dismiss()
        // calls in the click handlers below.
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tvCharge = (TextView) view.findViewById(R.id.tv_charge);
        TextView tvCancle = (TextView) view.findViewById(R.id.tv_cancle);

        ivClose.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if(null != callBack){
                    callBack.onDismiss();
                    dismiss();
                }

            }
        });

        // Taps flagged by ButtonUtils.isFastDoubleClick are dropped. The callback runs before
        // dismiss() is requested.
        tvCharge.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if(null != callBack){
                    callBack.onCharge();
                    dismiss();
                }
            }
        });

        tvCancle.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if(null != callBack){
                    callBack.onCancle();
                    dismiss();
                }
            }
        });

        return view;
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack{
        void onCharge();
        void onCancle();
        void onDismiss();
    }
}
