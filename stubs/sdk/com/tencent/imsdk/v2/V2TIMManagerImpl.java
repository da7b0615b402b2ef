// Stand-in for the Tencent IM SDK (not available): the manager instance that takes listeners
// (see V2TIMManager for the message store).
package com.tencent.imsdk.v2;

public class V2TIMManagerImpl extends V2TIMManager {
    private static final V2TIMManagerImpl instance = new V2TIMManagerImpl();

    public static V2TIMManagerImpl getInstance() {
        return instance;
    }
}
