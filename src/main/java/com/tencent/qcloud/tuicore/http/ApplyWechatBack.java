/*
 * Carries the apply_id string that applyWechat's response payload holds.
 */
package com.tencent.qcloud.tuicore.http;

public class ApplyWechatBack {
    String apply_id;

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }
}
