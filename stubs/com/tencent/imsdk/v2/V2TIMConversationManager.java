// Stand-in for the Tencent IM SDK com.tencent.imsdk.v2 (not served here): keeps which conversations are pinned.
package com.tencent.imsdk.v2;

import java.util.HashSet;
import java.util.Set;

public class V2TIMConversationManager {
    private final Set<String> pinned = new HashSet<>();

    V2TIMConversationManager() {
    }

    public synchronized void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        callback.onSuccess(new V2TIMConversation(pinned.contains(conversationID)));
    }

    public synchronized void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        if (isPinned) {
            pinned.add(conversationID);
        } else {
            pinned.remove(conversationID);
        }
        callback.onSuccess();
    }
}
