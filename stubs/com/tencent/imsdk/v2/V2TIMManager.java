// Stand-in for the Tencent IM SDK com.tencent.imsdk.v2 (not served here): the logged-in user and the managers of every user's in-memory data.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    static final int ERR_NOT_LOGGED_IN = -1;
    static final int ERR_INVALID_PARAMETERS = -2;

    private static final V2TIMManager instance = new V2TIMManager();

    private String loginUser;
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return instance.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return instance.conversationManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return instance.friendshipManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return instance.offlinePushManager;
    }

    /** No server checks the signature; each user's messages, conversations and blacklist stay in memory. */
    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }
}
