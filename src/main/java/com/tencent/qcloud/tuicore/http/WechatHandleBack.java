/*
 * Holds one int, handle, read and set through its getter and setter.
 */
package com.tencent.qcloud.tuicore.http;

public class WechatHandleBack {
    int handle;

    public int getHandle() {
        return handle;
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }
}
