/*
 * Turns a custom message whose payload is JSON into the chat text for an apply request and its
 * agree or refuse answer. onProcessMessage parses the payload into a CustomSendApplyMessage, picks
 * a sentence by its type and by whether the current user sent it, and stores that sentence as the
 * extra text. getText, the display string and the quote bean all read this stored text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomSendApplyMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomSendApplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomAgreeApplyBean extends TUIMessageBean {

    /**
     * Parsed payload. It stays null when the payload is empty or Gson fails, and the message then
     * shows the unsupported-message string.
     */
    private CustomSendApplyMessage customSendApplyMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                customSendApplyMessage = new Gson().fromJson(data, CustomSendApplyMessage.class);

            } catch (Exception e) {
                TUIChatLog.e("CustomSendApplyMessage", "exception e = " + e);
            }

        }

        if (null != customSendApplyMessage) {
            // Type "0" is the request, "2" the acceptance and "3" the refusal. Each has one
            // wording for the sender (isSelf true) and one for the receiver. Any other type sets
            // no extra text here.
            if (customSendApplyMessage.type.equals("0")) {
                if (v2TIMMessage.isSelf()) {
                    setExtra("已向  " + customSendApplyMessage.toName + "  发出申请查看微信号,等待Ta同意。");
                } else {
                    setExtra(customSendApplyMessage.fromName + "向你发出申请查看微信号,你是否同意申请");
                }
            } else if (customSendApplyMessage.type.equals("2")) {
                if (v2TIMMessage.isSelf()) {
                    setExtra("已同意微信申请");
                } else {
                    setExtra("Ta已经同意你的申请，点击查看微信号，查看Ta的微信号");
                }
            } else if (customSendApplyMessage.type.equals("3")) {
                if (v2TIMMessage.isSelf()) {
                    setExtra("已拒绝微信申请");
                } else {
                    setExtra("Ta拒绝了你的申请，点击重新申请查看微信号再次申请查看");
                }
            }
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public String getText() {
        return getExtra();
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Quoting this message goes through CustomSendApplyQuoteBean, which copies getText into
        // the quote.
        return CustomSendApplyQuoteBean.class;
    }
}
