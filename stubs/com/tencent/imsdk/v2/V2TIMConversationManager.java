// Stand-in for the Tencent IM SDK com.tencent.imsdk.v2 (not served here): every user's conversations ("c2c_<userID>", "group_<groupID>") in memory, with unread counts and pins.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    private final Map<String, Map<String, V2TIMConversation>> byOwner = new HashMap<>();

    V2TIMConversationManager() {
    }

    /** The owner's conversation, added on first use. */
    synchronized V2TIMConversation conversation(String owner, String conversationID) {
        return byOwner.computeIfAbsent(owner, o -> new LinkedHashMap<>())
                .computeIfAbsent(conversationID, V2TIMConversation::new);
    }

    /**
     * Callbacks run at once on the calling thread, and conversations live only in memory; the
     * Tencent IM SDK answers asynchronously from data it syncs with its server.
     */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callback.onSuccess(conversation(owner, conversationID));
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (this) {
            conversation(owner, conversationID).pinned = isPinned;
        }
        callback.onSuccess();
    }

    /** Pinned first, then the latest message first; conversations without messages are left out unless pinned. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (this) {
            for (V2TIMConversation c : byOwner.getOrDefault(owner, Map.of()).values()) {
                if (c.pinned || c.getLastMessage() != null) all.add(c);
            }
        }
        all.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(time(b), time(a)));
        int from = (int) Math.min(nextSeq, all.size()), to = Math.min(all.size(), from + count);
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size()));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        long total = 0;
        synchronized (this) {
            for (V2TIMConversation c : byOwner.getOrDefault(owner, Map.of()).values()) total += c.unreadCount;
        }
        callback.onSuccess(total);
    }

    private static long time(V2TIMConversation c) {
        return c.getLastMessage() == null ? 0 : c.getLastMessage().timestamp;
    }
}
