// Stand-in for Tencent TUIKit TUIChat (source-only kit, not served): draws a text quote.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply;

import android.content.Context;

public class TextReplyQuoteView extends TUIReplyQuoteView {
    public TextReplyQuoteView(Context context) {
        super(context);
    }
}
