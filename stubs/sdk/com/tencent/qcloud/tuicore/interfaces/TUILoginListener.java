// Stand-in for Tencent TUIKit TUICore (source-only kit, not served): IM session events.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
