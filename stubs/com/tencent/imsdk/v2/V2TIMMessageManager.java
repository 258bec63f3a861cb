// Stand-in for the Tencent IM SDK com.tencent.imsdk.v2 (not served here): creates messages and delivers them in memory to the sender's and the receiver's conversations.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    /** The SDK's code for a message to a user who has blacklisted the sender. */
    static final int ERR_IN_BLACKLIST = 20007;

    private final Map<String, Map<String, Integer>> c2cReceiveOpts = new HashMap<>();

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data, description, extension));
    }

    /** Exactly one of userID and groupID names the receiver. Returns the message id, or null when nothing was sent. */
    public String sendMessage(V2TIMMessage message, String userID, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        String sender = V2TIMManager.getInstance().getLoginUser();
        if (sender == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        boolean toUser = userID != null && !userID.isEmpty();
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (message == null || toUser == toGroup) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "a message and one receiver are needed");
            return null;
        }
        if (toUser && V2TIMManager.getFriendshipManager().blocks(userID, sender)) {
            callback.onError(ERR_IN_BLACKLIST, "the receiver has blacklisted the sender");
            return null;
        }
        // Delivery happens synchronously in memory, and the callback runs before this method
        // returns, unlike the SDK. Priority, onlineUserOnly and offlinePushInfo are ignored.
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        synchronized (conversations) {
            message.sender = sender;
            message.userID = toUser ? userID : null;
            message.groupID = toGroup ? groupID : null;
            message.timestamp = System.currentTimeMillis() / 1000;
            // A group message is stored only in the sender's own conversation. No member receives
            // it, unlike the SDK.
            conversations.conversation(sender, toUser ? "c2c_" + userID : "group_" + groupID).messages.add(message);
            if (toUser && !userID.equals(sender)) {
                V2TIMConversation theirs = conversations.conversation(userID, "c2c_" + sender);
                theirs.messages.add(message);
                theirs.unreadCount++;
            }
        }
        callback.onSuccess(message);
        return message.getMsgID();
    }

    /** The latest count messages with the user before lastMsg (all when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> page = new ArrayList<>();
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        synchronized (conversations) {
            List<V2TIMMessage> all = conversations.conversation(owner, "c2c_" + userID).messages;
            int end = lastMsg == null ? all.size() : Math.max(0, all.indexOf(lastMsg));
            for (int i = end - 1; i >= 0 && page.size() < count; i--) page.add(all.get(i));
        }
        callback.onSuccess(page);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        synchronized (conversations) {
            conversations.conversation(owner, "c2c_" + userID).unreadCount = 0;
        }
        callback.onSuccess();
    }

    /**
     * The options are kept for each logged-in user, but sendMessage never reads them. They change
     * neither delivery nor unread counts, whereas the SDK applies them to incoming messages.
     */
    public synchronized void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        for (String userID : userIDList) {
            c2cReceiveOpts.computeIfAbsent(owner, o -> new HashMap<>()).put(userID, opt);
        }
        callback.onSuccess();
    }

    public synchronized void getC2CReceiveMessageOpt(List<String> userIDList,
                                                     V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        Map<String, Integer> opts = c2cReceiveOpts.getOrDefault(V2TIMManager.getInstance().getLoginUser(), Map.of());
        List<V2TIMReceiveMessageOptInfo> infos = new ArrayList<>();
        for (String userID : userIDList) {
            infos.add(new V2TIMReceiveMessageOptInfo(opts.getOrDefault(userID, V2TIMMessage.V2TIM_RECEIVE_MESSAGE)));
        }
        callback.onSuccess(infos);
    }
}
