/*
 * Shows a modal prompt with a close icon and an action button. Each accepted tap invokes onDismiss
 * or onRealname on the listener from setCallBack and then dismisses the dialog. onCreateView
 * inflates the layout, drops the title and default background, and disables back-key and
 * outside-touch cancellation, so the two buttons are the user's only exits.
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

public class HomeRealnameDialog extends DialogFragment {
    /**
     * If no listener has been set, neither button reacts and the dialog stays visible.
     */
    OnCallBack callBack;
    Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_realname, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tvRealname = (TextView) view.findViewById(R.id.tv_realname);

        ivClose.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
                    callBack.onDismiss();
                    dismiss();
                }
            }
        });

        // ButtonUtils rejects rapid repeat taps. An accepted tap calls onRealname and then closes
        // the dialog.
        tvRealname.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
                    callBack.onRealname();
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
        void onRealname();

        void onDismiss();
    }
}
