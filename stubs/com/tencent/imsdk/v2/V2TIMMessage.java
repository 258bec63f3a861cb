// Stand-in for the Tencent IM SDK com.tencent.imsdk.v2 (not served here): a text or custom message.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.UUID;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    private final String msgID = UUID.randomUUID().toString();
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;

    V2TIMMessage(V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this.textElem = textElem;
        this.customElem = customElem;
    }

    public String getMsgID() {
        return msgID;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
