// Stand-in for the Tencent IM SDK com.tencent.imsdk.v2 (not served here): the vendor push id and token of this device.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    private final long businessID;
    private final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }
}
