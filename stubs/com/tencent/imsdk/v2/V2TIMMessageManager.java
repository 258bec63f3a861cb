// Stand-in for the Tencent IM SDK com.tencent.imsdk.v2 (not served here): creates messages and keeps the sent ones per conversation ("c2c_<userID>", "group_<groupID>").
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    private final Map<String, List<V2TIMMessage>> messages = new HashMap<>();
    private final Map<String, Integer> c2cReceiveOpts = new HashMap<>();

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data, description, extension));
    }

    /** Exactly one of userID and groupID names the receiver. Returns the message id, or null when nothing was sent. */
    public synchronized String sendMessage(V2TIMMessage message, String userID, String groupID, int priority,
                                           boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                                           V2TIMSendCallback<V2TIMMessage> callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        boolean toUser = userID != null && !userID.isEmpty();
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (message == null || toUser == toGroup) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "a message and one receiver are needed");
            return null;
        }
        String conversationID = toUser ? "c2c_" + userID : "group_" + groupID;
        List<V2TIMMessage> list = messages.get(conversationID);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(conversationID, list);
        }
        list.add(message);
        callback.onSuccess(message);
        return message.getMsgID();
    }

    public synchronized void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        for (String userID : userIDList) {
            c2cReceiveOpts.put(userID, opt);
        }
        callback.onSuccess();
    }

    public synchronized void getC2CReceiveMessageOpt(List<String> userIDList,
                                                     V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        List<V2TIMReceiveMessageOptInfo> infos = new ArrayList<>();
        for (String userID : userIDList) {
            Integer opt = c2cReceiveOpts.get(userID);
            infos.add(new V2TIMReceiveMessageOptInfo(opt != null ? opt : V2TIMMessage.V2TIM_RECEIVE_MESSAGE));
        }
        callback.onSuccess(infos);
    }
}
