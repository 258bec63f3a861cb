// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): sends chat messages through the in-memory IM.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class TUIChatService {
    private static final String TAG = "TUIChatService";
    private static final TUIChatService instance = new TUIChatService();

    public static TUIChatService getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    /** chatType 1 is one-to-one, 2 a group. Returns the message id, or null when nothing was sent. */
    public String sendMessage(TUIMessageBean message, String chatID, int chatType, boolean onlineUserOnly) {
        if (chatType != 1 && chatType != 2) {
            return null;
        }
        return V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(),
                chatType == 1 ? chatID : null, chatType == 2 ? chatID : null, 0, onlineUserOnly, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e(TAG, "sendMessage failed: " + code + " " + desc);
                    }
                });
    }
}
