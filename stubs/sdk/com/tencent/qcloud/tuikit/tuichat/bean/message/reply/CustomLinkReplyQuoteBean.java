// Stand-in for Tencent TUIKit TUIChat (source-only kit, not served): the quote of a link message,
// shown as its text.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class CustomLinkReplyQuoteBean extends TextReplyQuoteBean {
}
