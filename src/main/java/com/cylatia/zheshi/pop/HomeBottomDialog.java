/*
 * Shows a payment prompt that displays money and message text supplied by the caller. The user
 * picks one of two check boxes, and the charge tap passes the chosen code to OnCallBack.onNext
 * before the dialog closes. setData and setCallBack must be called before the view is created,
 * because onCreateView reads money and msg only once. Unlike the other dialogs in this package,
 * this one can be cancelled by the back key or an outside touch, which closes it without calling
 * the listener.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.utils.ButtonUtils;

public class HomeBottomDialog extends DialogFragment {
    OnCallBack callBack;
    Context mContext;
    /**
     * Filled by setData; a null value shows as empty text in its TextView.
     */
    String money, msg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_homebottom, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        TextView tvCharge = (TextView) view.findViewById(R.id.tv_charge);
        TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        tvMoney.setText(money);
        tvMsg.setText(msg);

        CheckBox ck_ali, ck_wechat;
        ck_ali = view.findViewById(R.id.check_ali);
        ck_wechat = view.findViewById(R.id.check_wechat);
        // The two listeners keep exactly one box checked after any user change. Checking check_ali
        // sets type 1 and unchecks check_wechat; the wechat listener then sees false, sets type 1
        // again and leaves the boxes as they are. Unchecking check_ali instead sets type 2 and
        // checks check_wechat. A setChecked call that does not change the state fires no listener,
        // which ends the back-and-forth.
        ck_ali.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    type = 1;
                    ck_ali.setChecked(true);
                    ck_wechat.setChecked(false);
                } else {
                    type = 2;
                    ck_ali.setChecked(false);
                    ck_wechat.setChecked(true);
                }
            }
        });

        ck_wechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    type = 2;
                    ck_ali.setChecked(false);
                    ck_wechat.setChecked(true);
                } else {
                    type = 1;
                    ck_ali.setChecked(true);
                    ck_wechat.setChecked(false);
                }
            }
        });

        // Sends the current type, which is 1 if the user never touched the boxes.
        tvCharge.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
                    callBack.onNext(type);
                    dismiss();
                }
            }
        });

        return view;
    }

    public void setData(String money, String msg) {
        this.money = money;
        this.msg = msg;
    }

    /**
     * 1 for check_ali and 2 for check_wechat. It starts at 1 and is changed only by the check box
     * listeners.
     */
    int type = 1;

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onNext(int type);
    }
}
