// Stand-in for Tencent TUICallKit com.tencent.qcloud.tuikit.tuicallkit (not served here): audio/video calls are not placed, only logged.
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;
import android.util.Log;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;

public class TUICallKit {
    private static final TUICallKit instance = new TUICallKit();

    public static TUICallKit createInstance(Context context) {
        return instance;
    }

    public void call(String userId, TUICallDefine.MediaType mediaType) {
        Log.i("TUICallKit", "call " + userId + " " + mediaType + ": calls are not available");
    }
}
