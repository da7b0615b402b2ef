/*
 * Notice shown when the user tries to evaluate someone they have not chatted with yet. Close
 * reports onDismiss and the next button reports onNext; each calls back and then dismisses. setSex
 * picks the pronoun in the text and must be called before the view is built.
 */
package com.project.net.dialog;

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

import com.project.net.R;

public class OtherHomeChatDialog extends DialogFragment {
    OnCallBack callBack;
    Context mContext;
    int sex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_otherhomechat, container);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();

        ImageView close = view.findViewById(R.id.iv_close);
        TextView next = view.findViewById(R.id.tv_next);
        TextView tip = view.findViewById(R.id.tv_tip);
        // With no callback set, neither button closes the dialog, because back presses and outside
        // touches are turned off.
        close.setOnClickListener(v-> {
            if (callBack != null) {
                callBack.onDismiss();
                dismiss();
            }
        });

        next.setOnClickListener(v-> {
            if (callBack != null) {
                callBack.onNext();
                dismiss();
            }
        });

        // Only 1 gets the male wording; any other value, including the default 0, gets the female
        // wording.
        if (sex == 1) {
            tip.setText("你对他还未开启聊天，还未了解他，暂时不能进行评价。");
        } else {
            tip.setText("你对她还未开启聊天，还未了解她，暂时不能进行评价。");
        }
        return view;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onDismiss();
        void onNext();
    }
}
