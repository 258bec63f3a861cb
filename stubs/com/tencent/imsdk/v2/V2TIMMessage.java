// Stand-in for the Tencent IM SDK com.tencent.imsdk.v2 (not served here): a text or custom message, its sender and receiver.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.UUID;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    private final String msgID = UUID.randomUUID().toString();
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    String sender, userID, groupID;
    long timestamp;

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

    public String getSender() {
        return sender;
    }

    /** The receiver of a one-to-one message, null in a group. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since 1970. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }
}
