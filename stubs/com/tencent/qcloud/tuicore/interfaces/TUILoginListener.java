// Stand-in for Tencent TUICore com.tencent.qcloud.tuicore (not served here): told when the login is lost.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
