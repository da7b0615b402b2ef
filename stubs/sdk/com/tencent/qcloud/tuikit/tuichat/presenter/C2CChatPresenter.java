// Stand-in for Tencent TUIKit TUIChat (source-only kit, not served): loads and sends the messages
// of a one-to-one chat through the IM SDK.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.ArrayList;
import java.util.List;

public class C2CChatPresenter {
    private ChatInfo chatInfo;
    private TypingListener typingListener;

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    /** The chat's messages, oldest first; the peer's ones become read. */
    public List<TUIMessageBean> loadMessages() {
        List<TUIMessageBean> list = new ArrayList<>();
        for (V2TIMMessage m : V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId())) {
            list.add(TUIChatService.createBean(m));
        }
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId());
        return list;
    }

    public void sendTextMessage(String text, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(text),
                chatInfo.getId(), null, 1, false, null, callback);
    }

    public interface TypingListener {
        void onTyping(boolean typing);
    }
}
