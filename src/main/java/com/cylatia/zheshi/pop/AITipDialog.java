/*
 * Shows a non-cancelable two-button prompt that reports the user's choice through OnCallBack:
 * iv_close calls onDismiss and tv_up calls onNext, and each then closes the dialog. setCallBack
 * must be called before the user can tap, because both handlers act only when a callback is
 * present.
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

public class AITipDialog extends DialogFragment {


    Context mContext;


    OnCallBack callBack;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v1 = inflater.inflate(R.layout.dialog_aitip, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();

        ImageView close = v1.findViewById(R.id.iv_close);
        TextView next = v1.findViewById(R.id.tv_up);

        // The dismiss call is inside the null check. With no callback, a tap does nothing, and the
        // dialog stays on screen because back presses and outside taps are disabled.
        close.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (callBack != null) {
                    callBack.onDismiss();
                    dismiss();
                }

            }
        });
        // Fast repeat taps are ignored, so onNext fires once per deliberate tap.
        next.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (callBack != null) {
                    callBack.onNext();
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

        void onNext();
    }
}
