// Stand-in for Tencent TUICore com.tencent.qcloud.tuicore (not served here): logs in to the in-memory IM (V2TIMManager) and keeps the login listeners.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginConfig;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUILogin {
    private static final List<TUILoginListener> loginListeners = new CopyOnWriteArrayList<>();

    /**
     * sdkAppId and config are ignored here, while TUICore sets up the IM SDK with them. Login
     * listeners are only kept, never called.
     */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUILoginConfig config,
                             TUICallback callback) {
        TUIConfig.setAppContext(context.getApplicationContext());
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginUser() != null;
    }

    public static void addLoginListener(TUILoginListener listener) {
        loginListeners.add(listener);
    }
}
