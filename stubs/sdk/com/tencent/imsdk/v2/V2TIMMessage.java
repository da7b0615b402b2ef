// Stand-in for the Tencent IM SDK (not available): one message of the stand-in's store, with a
// text or a custom (byte) element.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    String msgID;
    String sender;
    String receiver;
    final String text;
    final byte[] data;
    boolean read;

    V2TIMMessage(String text, byte[] data) {
        this.text = text;
        this.data = data;
    }

    public String getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.loginUser);
    }

    /** null for a text message. */
    public CustomElem getCustomElem() {
        return data == null ? null : new CustomElem();
    }

    public class CustomElem {
        public byte[] getData() {
            return data;
        }
    }
}
