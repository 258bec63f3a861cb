// Stand-in for Tencent TUICore com.tencent.qcloud.tuicore (not served here): a short toast over the application context (logged when there is none yet).
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUIConfig;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        Context context = TUIConfig.getAppContext();
        if (context == null) {
            Log.i("ToastUtil", message);
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
