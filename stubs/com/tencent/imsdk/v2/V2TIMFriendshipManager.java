// Stand-in for the Tencent IM SDK com.tencent.imsdk.v2 (not served here): keeps each user's blacklist.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMFriendshipManager {
    private final Map<String, Set<String>> blackLists = new HashMap<>();

    V2TIMFriendshipManager() {
    }

    /** Whether owner has blacklisted userID. */
    synchronized boolean blocks(String owner, String userID) {
        return blackLists.getOrDefault(owner, Set.of()).contains(userID);
    }

    /**
     * Without a login the list is kept under the key "null" and no error is given, whereas the
     * Tencent IM SDK fails such calls until a user logs in.
     */
    private Set<String> blackList() {
        return blackLists.computeIfAbsent(String.valueOf(V2TIMManager.getInstance().getLoginUser()),
                o -> new LinkedHashSet<>());
    }

    public synchronized void addToBlackList(List<String> userIDList,
                                            V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        blackList().addAll(userIDList);
        callback.onSuccess(results(userIDList));
    }

    public synchronized void deleteFromBlackList(List<String> userIDList,
                                                 V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        blackList().removeAll(userIDList);
        callback.onSuccess(results(userIDList));
    }

    public synchronized void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> infos = new ArrayList<>();
        for (String userID : blackList()) {
            infos.add(new V2TIMFriendInfo(userID));
        }
        callback.onSuccess(infos);
    }

    private static List<V2TIMFriendOperationResult> results(List<String> userIDList) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String userID : userIDList) {
            results.add(new V2TIMFriendOperationResult(userID));
        }
        return results;
    }
}
