// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): builds chat messages over the in-memory IM's messages.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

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
        bean.setCommonAttribute(v2TIMMessage);
        return bean;
    }
}
