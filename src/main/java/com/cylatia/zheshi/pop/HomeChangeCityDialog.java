/*
 * Offers a blocking popup with a close icon and a lock action. Each forwards one tap to the
 * caller's OnCallBack and then dismisses the dialog. setCallBack has to be called before showing.
 * onCreateView inflates the layout, hides the title, turns off back-key and outside-touch
 * cancellation, and gives the window a transparent background.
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

public class HomeChangeCityDialog extends DialogFragment {
    /**
     * Without a listener both handlers skip their body, so the user cannot close the
     * non-cancelable dialog.
     */
    OnCallBack callBack;
    Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_changecity, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tvLock = (TextView) view.findViewById(R.id.tv_lock);

        ivClose.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
                    callBack.onDismiss();
                    dismiss();
                }
            }
        });

        // Once ButtonUtils lets the tap through, onLock runs before dismiss() is requested.
        tvLock.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
                    callBack.onLock();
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
        void onLock();

        void onDismiss();
    }
}
