/*
 * Provides a blocking popup with two charge options, a VIP option and a close icon. Each of the
 * four views maps one-to-one onto an OnCallBack method, and the dialog closes after the call. The
 * user can act only once a listener has been set through setCallBack. onCreateView inflates the
 * layout, removes the title, disables back-key and outside-touch cancellation, and makes the
 * window background transparent.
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

public class FloatChargeDialog extends DialogFragment {
    /**
     * Null until setCallBack runs. Every handler tests it, so without a listener no button
     * responds, and the non-cancelable dialog stays open.
     */
    OnCallBack callBack;
    Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_float, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tvCharge1 = (TextView) view.findViewById(R.id.tv_charge1);
        TextView tvCharge2 = (TextView) view.findViewById(R.id.tv_charge2);
        TextView tvVip = (TextView) view.findViewById(R.id.tv_vip);

        ivClose.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
                    callBack.onDismiss();
                    dismiss();
                }
            }
        });

        // All four controls follow the same pattern: ButtonUtils filters rapid repeat taps, then
        // the listener is notified, then dismiss() closes the fragment.
        tvCharge1.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
                    callBack.onCharge1();
                    dismiss();
                }
            }
        });

        tvCharge2.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
                    callBack.onCharge2();
                    dismiss();
                }
            }
        });

        tvVip.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
                    callBack.onVip();
                    dismiss();
                }
            }
        });

        return view;
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The host implements one method per control, and each of the four calls ends with the dialog
     * dismissed.
     */
    public interface OnCallBack {
        void onCharge1();

        void onCharge2();

        void onVip();

        void onDismiss();
    }
}
