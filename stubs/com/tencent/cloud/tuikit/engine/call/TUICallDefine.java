// Stand-in for Tencent TUICallEngine com.tencent.cloud.tuikit.engine (not served here): call definitions.
package com.tencent.cloud.tuikit.engine.call;

public class TUICallDefine {
    public enum MediaType {
        Audio,
        Video
    }
}
