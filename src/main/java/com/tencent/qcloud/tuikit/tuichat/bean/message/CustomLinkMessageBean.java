/*
 * Turns a custom IM message into display text: onProcessMessage parses the custom element's bytes
 * as a CustomHelloMessage and stores a sentence in extra, chosen by type and by whether the
 * current user sent it, and getText and onGetDisplayString both return that stored text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomHelloMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * Bean of the WeChat request messages (CustomHelloMessage): its text, as CustomLinkMessageHolder
 * and the conversation list show it. Type "0" request, "1" agreed, "2" refused.
 */
public class CustomLinkMessageBean extends TUIMessageBean {

    private CustomHelloMessage customHelloMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Bytes are decoded with the platform's default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            // Parse errors are only logged, leaving customHelloMessage null for a new bean, which
            // then takes the unsupported-message branch.
            try {
                customHelloMessage = new Gson().fromJson(data, CustomHelloMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomHelloMessage", "exception e = " + e);
            }
        }
        if (null != customHelloMessage) {
            // Type 0 sent by self with toName A reads 已向A发出申请查看微信号，等待Ta同意; when received, the
            // sentence names fromName instead.
            if ("0".equals(customHelloMessage.type)) {
                if (v2TIMMessage.isSelf()) {
                    setExtra("已向" + customHelloMessage.toName + "发出申请查看微信号，等待Ta同意");
                } else {
                    setExtra(customHelloMessage.fromName + "向你发出申请查看微信号，你是否同意申请");
                }
            } else if ("1".equals(customHelloMessage.type)) {
                setExtra(v2TIMMessage.isSelf() ? "已同意微信申请" : "Ta已经同意你的申请,点击查看微信号查看Ta的微信号。");
            } else if ("2".equals(customHelloMessage.type)) {
                setExtra(v2TIMMessage.isSelf() ? "已拒绝微信申请" : "Ta已经拒绝了你的申请，点击重新申请查看微信号再次申请查看。");
            }
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public String getText() {
        return getExtra();
    }

    /**
     * Quoting this message in a reply builds a CustomLinkReplyQuoteBean.
     */
    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
