// Stand-in for the Tencent IM SDK com.tencent.imsdk.v2 (not served here): one user's conversation with another user or a group: its messages, unread count and pin.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;
    boolean pinned;

    V2TIMConversation(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return conversationID.startsWith("c2c_") ? V2TIM_C2C : V2TIM_GROUP;
    }

    public String getUserID() {
        return getType() == V2TIM_C2C ? conversationID.substring(4) : null;
    }

    public String getGroupID() {
        return getType() == V2TIM_GROUP ? conversationID.substring(6) : null;
    }

    /** No profiles are kept: the user or group id. */
    public String getShowName() {
        return getType() == V2TIM_C2C ? getUserID() : getGroupID();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** null before the first message. */
    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public boolean isPinned() {
        return pinned;
    }
}
