// Stand-in for Tencent TUICore com.tencent.qcloud.tuicore (not served here): the application context (set by TUILogin.login) and the host type.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIConfig {
    private static Context appContext;
    private static int tuiHostType;

    public static Context getAppContext() {
        return appContext;
    }

    static void setAppContext(Context context) {
        appContext = context;
    }

    public static void setTUIHostType(int type) {
        tuiHostType = type;
    }
}
