/*
 * Shows a blocking popup with a charge action, a cancel action and a close icon. Each accepted tap
 * goes to the matching OnCallBack method, and then the dialog closes itself. Any button responds
 * only if a listener was set through setCallBack before showing. onCreateView builds the view,
 * disables cancel by back key or outside touch, and sets a transparent window background so only
 * the layout's own drawing is visible.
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

public class FirstChargeChatDialog extends DialogFragment {
    /**
     * Null until setCallBack is called. With no listener the three buttons do nothing, the close
     * icon included, so the user cannot close the dialog.
     */
    OnCallBack callBack;
    Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_firstchargechat, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tvCharge = (TextView) view.findViewById(R.id.tv_charge);
        TextView tvCancle = (TextView) view.findViewById(R.id.tv_cancle);

        // A tap that passes the ButtonUtils double-click filter reaches onDismiss before dismiss()
        // is requested.
        ivClose.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
                    callBack.onDismiss();
                    dismiss();
                }
            }
        });

        tvCharge.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
                    callBack.onCharge();
                    dismiss();
                }
            }
        });

        tvCancle.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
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

    public interface OnCallBack {
        void onCharge();

        void onCancle();

        void onDismiss();
    }
}
