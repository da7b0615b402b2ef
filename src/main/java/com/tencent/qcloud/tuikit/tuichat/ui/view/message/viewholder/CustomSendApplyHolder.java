/*
 * Renders the same custom_send_apply_layout for a different custom message bean. Binding first
 * hides the three main views, then parses the JSON payload and acts only on type "1". For that
 * type the sender's copy shows its text in sendView, and the receiver's copy shows it in getView
 * with the agree/refuse row. Any other type, or a payload that parses to null, leaves all three
 * views hidden.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomSendApplyMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSendApplyBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomSendApplyHolder extends MessageContentHolder {
    public static final String TAG = CustomSendApplyHolder.class.getSimpleName();
    private TextView tv_agree;
    private TextView tv_deny;
    private TextView sendView;
    private TextView getView;
    private LinearLayout ll_get;


    public CustomSendApplyHolder(View itemView) {
        super(itemView);
        sendView = itemView.findViewById(R.id.send_view);
        getView = itemView.findViewById(R.id.get_view);
        ll_get =  itemView.findViewById(R.id.ll_getView);
        tv_agree = itemView.findViewById(R.id.tv_agree);
        tv_deny = itemView.findViewById(R.id.tv_deny);
    }
    @Override
    public int getVariableLayout() {
        return R.layout.custom_send_apply_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Hiding all three first means a recycled holder shows nothing left over when the new
        // message has no matching state.
        sendView.setVisibility(View.GONE);
        getView.setVisibility(View.GONE);
        ll_get.setVisibility(View.GONE);
        if (msg instanceof CustomSendApplyBean) {
            String data = new String(msg.getV2TIMMessage().getCustomElem().getData());
            final CustomSendApplyMessage message = new Gson().fromJson(data, CustomSendApplyMessage.class);

            if (message == null) {
                return;
            }
            String text1 = ((CustomSendApplyBean) msg).getText();
            if("1".equals(message.type)){
                if(msg.isSelf()){
                    sendView.setVisibility(View.VISIBLE);
                    // The text color is resolved from a theme attribute through TUIThemeManager,
                    // then read as a color resource.
                    int resId = TUIThemeManager.getAttrResId(sendView.getContext(), R.attr.chat_other_custom_msg_text_color);
                    sendView.setTextColor(sendView.getResources().getColor(resId));
                    sendView.setText(text1);
                }else{
                    getView.setVisibility(View.VISIBLE);
                    ll_get.setVisibility(View.VISIBLE);
                    getView.setText(text1);
                    int resId = TUIThemeManager.getAttrResId(getView.getContext(), R.attr.chat_self_custom_msg_text_color);
                    getView.setTextColor(getView.getResources().getColor(resId));
                    // The listeners are set on every bind of an incoming type "1" message,
                    // replacing any set by a previous binding.
                    tv_agree.setOnClickListener(view -> {

                    });

                    tv_deny.setOnClickListener(view -> {

                    });

                }

            }
        }

    }
}
