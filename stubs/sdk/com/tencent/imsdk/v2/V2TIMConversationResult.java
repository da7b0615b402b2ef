// Stand-in for the Tencent IM SDK (not available): the whole conversation list, newest first.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {
    private final List<V2TIMConversation> list;

    V2TIMConversationResult(List<V2TIMConversation> list) {
        this.list = list;
    }

    public long getNextSeq() {
        return 0;
    }

    public boolean isFinished() {
        return true;
    }

    public List<V2TIMConversation> getConversationList() {
        return list;
    }
}
