// Stand-in for the Tencent IM SDK com.tencent.imsdk.v2 (not served here): the push text of a message (no field is set by the app).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
