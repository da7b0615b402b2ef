/*
 * Reuses the OtherHomeChatDialog layout and replaces its tip and button texts with a
 * hidden-contact message.
 */
package com.project.net.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.project.net.R;

/**
 * 对方隐藏了微信：提示先去私聊
 */
public class WechatHideDialog extends OtherHomeChatDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Pronoun picked from sex: 1 gives 他, any other value gives 她; setData must run before the
        // view is created.
        String ta = sex == 1 ? "他" : "她";
        ((TextView) view.findViewById(R.id.tv_tip)).setText(ta + "隐藏了微信，先和" + ta + "聊聊吧");
        ((TextView) view.findViewById(R.id.tv_next)).setText("去私聊");
        return view;
    }

    /**
     * Only forwards to setSex.
     */
    public void setData(int sex) {
        setSex(sex);
    }

    public interface OnCallBack extends OtherHomeChatDialog.OnCallBack {
    }
}
