/*
 * Builds the chat text for an apply-request message from its JSON payload, the same way as
 * CustomAgreeApplyBean but handling only type "0". onProcessMessage parses the payload and writes
 * the sender or receiver sentence into the extra text. getText and the display string then return
 * that sentence.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomSendApplyMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomSendApplyBean extends TUIMessageBean {

    /**
     * Null when the payload is empty or fails to parse; the message then shows the
     * unsupported-message string.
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
            // Types other than "0" leave the extra text unset.
            if (customSendApplyMessage.type.equals("0")) {
                if (v2TIMMessage.isSelf()) {
                    // sex picks the pronoun: 1 gives "等待他同意。", and any other value, such as 0,
                    // gives "等待她同意".
                    setExtra("已向  " + customSendApplyMessage.toName + "  发出申请查看微信号,等待" + (customSendApplyMessage.sex == 1 ? "他同意。" : "她同意"));
                } else {
                    setExtra(customSendApplyMessage.fromName + "向你发出申请查看微信号,你是否同意申请");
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
        // Quoting this message uses CustomLinkReplyQuoteBean.
        return CustomLinkReplyQuoteBean.class;
    }
}
