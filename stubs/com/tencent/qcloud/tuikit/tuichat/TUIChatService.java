// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): sends chat messages through the in-memory IM and knows the custom message kinds (the app's device and purchase cards, told apart by the "businessID" of their JSON).
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.DeviceCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PurchaseCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.DeviceCardMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.PurchaseCardMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.LinkedHashMap;
import java.util.Map;

public class TUIChatService {
    private static final String TAG = "TUIChatService";
    private static final TUIChatService instance = new TUIChatService();

    /** businessID to the bean that reads the message and the holder that shows it. */
    private final Map<String, Class<? extends TUIMessageBean>> beanClasses = new LinkedHashMap<>();
    private final Map<Class<? extends TUIMessageBean>, Class<? extends MessageContentHolder>> holderClasses = new LinkedHashMap<>();

    private TUIChatService() {
        addCustomMessageType("custom_device_detail", DeviceCardMessageBean.class, DeviceCardMessageHolder.class);
        addCustomMessageType("custom_buy_detail", PurchaseCardMessageBean.class, PurchaseCardMessageHolder.class);
    }

    public static TUIChatService getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    private void addCustomMessageType(String businessID, Class<? extends TUIMessageBean> beanClass,
                                      Class<? extends MessageContentHolder> holderClass) {
        beanClasses.put(businessID, beanClass);
        holderClasses.put(beanClass, holderClass);
    }

    /** The bean class of a custom message's businessID, or null. */
    public Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        return beanClasses.get(businessID);
    }

    /** The holder of a bean class, or null for a plain message. */
    public Class<? extends MessageContentHolder> getMessageViewHolderClass(Class<? extends TUIMessageBean> beanClass) {
        return holderClasses.get(beanClass);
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
