// Stand-in for the Tencent IM SDK (not available): the current user's conversation with one user.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String userID;
    private final V2TIMMessage lastMessage;
    int unread;

    V2TIMConversation(String userID, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.lastMessage = lastMessage;
    }

    public String getUserID() {
        return userID;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unread;
    }
}
