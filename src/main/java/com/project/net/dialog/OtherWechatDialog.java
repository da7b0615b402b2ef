/*
 * Shows another user's WeChat ID, with a title and label worded by gender. setData supplies the
 * gender and the ID. Both are written to the saved state and read back in onCreateView, so a
 * dialog the system rebuilds shows the same contact. The callback is not saved, which is why close
 * dismisses on its own while next needs a callback.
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

public class OtherWechatDialog extends DialogFragment {
    OnCallBack callBack;
    Context mContext;
    int sex;
    String wechat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_otherhomewechat, container);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        // Only a rebuilt dialog has a saved bundle; the current field values act as defaults when
        // a key is absent.
        if (savedInstanceState != null) {
            sex = savedInstanceState.getInt("sex", sex);
            wechat = savedInstanceState.getString("wechat", wechat);
        }

        ImageView close = view.findViewById(R.id.iv_close);
        TextView next = view.findViewById(R.id.tv_next);
        TextView tip = view.findViewById(R.id.tv_tip);
        TextView title = view.findViewById(R.id.tv_title);
        // 1 selects the male wording, 2 the female wording, and any other value, including 0, a
        // gender-neutral wording.
        if (sex == 1) {
            title.setText("他的微信");
            tip.setText("他的微信: \n" + wechat);
        } else if (sex == 2){
            title.setText("她的微信");
            tip.setText("她的微信: \n" + wechat);
        } else {
            title.setText("Ta的微信");
            tip.setText("Ta的微信: \n" + wechat);
        }
        // Dismisses whether or not a callback is set, so the dialog can always be closed even
        // though back presses and outside touches are turned off.
        close.setOnClickListener(v-> {
            if (callBack != null) {
                callBack.onDismiss();
            }
            dismiss();
        });

        next.setOnClickListener(v-> {
            // Without a callback this button does not respond; the close button still dismisses.
            if (callBack != null) {
                callBack.onNext();
                dismiss();
            }
        });


        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys need to match the ones read in onCreateView, or a rebuilt dialog falls back
        // to the field defaults.
        outState.putInt("sex", sex);
        outState.putString("wechat", wechat);
    }

    public void setData(int sex, String wechat) {
        this.sex = sex;
        this.wechat = wechat;
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onDismiss();
        void onNext();
    }
}
