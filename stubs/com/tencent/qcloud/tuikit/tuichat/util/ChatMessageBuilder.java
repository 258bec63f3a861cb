// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): builds chat messages over the in-memory IM's messages, a custom one as the bean of its businessID.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        return buildMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /** data is the payload (JSON), description the summary, extension extra bytes. */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return buildMessage(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(), description, extension));
    }

    public static TUIMessageBean buildMessage(V2TIMMessage v2TIMMessage) {
        TUIMessageBean bean = new TUIMessageBean();
        if (v2TIMMessage.getCustomElem() != null) {
            try {
                JsonObject data = JsonParser.parseString(new String(v2TIMMessage.getCustomElem().getData())).getAsJsonObject();
                Class<? extends TUIMessageBean> beanClass = data.has("businessID")
                        ? TUIChatService.getInstance().getMessageBeanClass(data.get("businessID").getAsString()) : null;
                if (beanClass != null) bean = beanClass.getDeclaredConstructor().newInstance();
            } catch (RuntimeException | ReflectiveOperationException e) {
                TUIChatLog.e("ChatMessageBuilder", "unknown custom message: " + e);
            }
        }
        bean.setCommonAttribute(v2TIMMessage);
        return bean;
    }
}
