// Stand-in for the Tencent IM SDK com.tencent.imsdk.v2 (not served here): an @-mention in a group chat, passed in an Intent.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupAtInfo implements Serializable {
}
