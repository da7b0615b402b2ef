/*
 * Shows dialog_loginrule as a title-less dialog on a transparent window. Each of its four taps is
 * forwarded to the OnCallBack set by the caller, and the dialog never dismisses itself.
 */
package com.cylatia.zheshi.pop;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cylatia.zheshi.R;

/**
 * Asks the user to accept the agreement and privacy policy before one-tap login. The caller
 * dismisses on confirm/cancel; the two links only open the pages.
 */
public class LoginRuleDialog extends DialogFragment {
    OnCallBack callBack;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loginrule, container);
        // The window tweaks run here because getDialog already returns the dialog by the time
        // onCreateView is called.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // callBack is read only when a button is tapped, so setCallBack must be called before the
        // user can tap. Otherwise the tap throws a NullPointerException.
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> callBack.onConfirm());
        view.findViewById(R.id.tv_cancle).setOnClickListener(v -> callBack.onCancel());
        view.findViewById(R.id.tv_xieyi).setOnClickListener(v -> callBack.xieyi());
        view.findViewById(R.id.tv_zhengce).setOnClickListener(v -> callBack.zhengce());
        return view;
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onConfirm();

        void onCancel();

        void xieyi();

        void zhengce();
    }
}
