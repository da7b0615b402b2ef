// Stand-in for the Tencent IM SDK (native library and IM server, not available): a process-wide
// message store. login sets the current user; a sent message is stored for its receiver and handed
// to the listeners registered while the receiver was the current user; conversations and unread
// counts are read from the store.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps all messages in one static list in this process with no server, so a message reaches only
 * users signed in within the same process, not other devices as with the SDK.
 */
public class V2TIMManager {
    static final Handler handler = new Handler(Looper.getMainLooper());
    static final List<V2TIMMessage> messages = new ArrayList<>();
    static final Map<V2TIMSimpleMsgListener, String> listeners = new LinkedHashMap<>();
    static String loginUser;
    private static final MessageManager messageManager = new MessageManager();
    private static final ConversationManager conversationManager = new ConversationManager();

    public static MessageManager getMessageManager() {
        return messageManager;
    }

    public static ConversationManager getConversationManager() {
        return conversationManager;
    }

    public static void login(String userID) {
        loginUser = userID;
    }

    public static String getLoginUser() {
        return loginUser;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        listeners.put(listener, loginUser);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        listeners.remove(listener);
    }

    public static class MessageManager {
        public V2TIMMessage createCustomMessage(byte[] data) {
            return new V2TIMMessage(null, data);
        }

        public V2TIMMessage createTextMessage(String text) {
            return new V2TIMMessage(text, null);
        }

        /** groupID, priority, onlineUserOnly and offlinePushInfo do not matter for a one-to-one message here. */
        public String sendMessage(V2TIMMessage msg, String receiver, String groupID, int priority, boolean onlineUserOnly,
                                  Object offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
            msg.sender = loginUser;
            msg.receiver = receiver;
            msg.msgID = msg.sender + "-" + messages.size();
            messages.add(msg);
            handler.post(() -> {
                callback.onSuccess(msg);
                V2TIMUserInfo from = new V2TIMUserInfo(msg.sender);
                for (Map.Entry<V2TIMSimpleMsgListener, String> e : new ArrayList<>(listeners.entrySet())) {
                    if (receiver.equals(e.getValue())) {
                        if (msg.text != null) {
                            e.getKey().onRecvC2CTextMessage(msg.msgID, from, msg.text);
                        } else {
                            e.getKey().onRecvC2CCustomMessage(msg.msgID, from, msg.data);
                        }
                    }
                }
            });
            return msg.msgID;
        }

        /** The current user's messages with userID, oldest first. */
        public List<V2TIMMessage> getC2CHistoryMessageList(String userID) {
            List<V2TIMMessage> list = new ArrayList<>();
            for (V2TIMMessage m : messages) {
                if (m.isSelf() ? userID.equals(m.receiver) : userID.equals(m.sender) && loginUser.equals(m.receiver)) {
                    list.add(m);
                }
            }
            return list;
        }

        public void markC2CMessageAsRead(String userID) {
            for (V2TIMMessage m : getC2CHistoryMessageList(userID)) {
                if (!m.isSelf()) {
                    m.read = true;
                }
            }
        }
    }

    public static class ConversationManager {
        /**
         * nextSeq and count are ignored: every conversation comes back in one result, where the
         * SDK returns one page per call.
         */
        public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
            Map<String, V2TIMConversation> map = new LinkedHashMap<>();
            for (int i = messages.size() - 1; i >= 0; i--) {
                V2TIMMessage m = messages.get(i);
                String peer = m.isSelf() ? m.receiver : loginUser.equals(m.receiver) ? m.sender : null;
                if (peer != null) {
                    V2TIMConversation c = map.get(peer);
                    if (c == null) {
                        map.put(peer, c = new V2TIMConversation(peer, m));
                    }
                    if (!m.isSelf() && !m.read) {
                        c.unread++;
                    }
                }
            }
            List<V2TIMConversation> list = new ArrayList<>(map.values());
            handler.post(() -> callback.onSuccess(new V2TIMConversationResult(list)));
        }
    }
}
