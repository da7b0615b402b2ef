// Stand-in for Tencent TUIKit TUIChat (source-only kit, not served): a text message, or a custom
// message of no registered type (shown as unsupported).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public class TextMessageBean extends TUIMessageBean {
    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra(v2TIMMessage.getText() != null ? v2TIMMessage.getText()
                : TUIChatService.getAppContext().getString(R.string.no_support_msg));
    }
}
