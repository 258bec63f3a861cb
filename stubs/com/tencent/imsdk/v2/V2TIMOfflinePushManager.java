// Stand-in for the Tencent IM SDK com.tencent.imsdk.v2 (not served here): keeps the push config it is given.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    V2TIMOfflinePushManager() {
    }

    /** A null config turns push off. */
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        this.config = config;
        callback.onSuccess();
    }
}
