/*
 * Builds the quote preview for an apply message that is being replied to, copying the message's
 * display sentence as plain quote text. getReplyQuoteViewClass names TextReplyQuoteView to render
 * that text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomAgreeApplyBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSendApplyBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TUIReplyQuoteView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TextReplyQuoteView;

public class CustomSendApplyQuoteBean extends TextReplyQuoteBean {

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean tuiMessageBean) {
        // An apply message (request, or the agree/refuse answer) sets the quote text; any other
        // bean leaves it unchanged.
        if (tuiMessageBean instanceof CustomSendApplyBean) {
            CustomSendApplyBean customSendApplyBean = (CustomSendApplyBean) tuiMessageBean;
            // getText returns the extra text set in onProcessMessage, so the quote shows the same
            // sentence as the message's display string.
            setText(customSendApplyBean.getText());
        } else if (tuiMessageBean instanceof CustomAgreeApplyBean) {
            setText(((CustomAgreeApplyBean) tuiMessageBean).getText());
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteView> getReplyQuoteViewClass() {
        return TextReplyQuoteView.class;
    }
}
