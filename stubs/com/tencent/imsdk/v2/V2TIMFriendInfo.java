// Stand-in for the Tencent IM SDK com.tencent.imsdk.v2 (not served here): a user in the blacklist.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    private final String userID;

    V2TIMFriendInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
