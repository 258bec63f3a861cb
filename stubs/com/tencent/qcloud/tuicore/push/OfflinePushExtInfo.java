// Stand-in for Tencent TUICore com.tencent.qcloud.tuicore (not served here): the JSON "ext" of a started offline push, read with Gson.
package com.tencent.qcloud.tuicore.push;

public class OfflinePushExtInfo {
    public BusinessInfo businessInfo;

    public static class BusinessInfo {
        /** 1 opens the chat with the sender. */
        public int chatAction;
        public String senderId;
        public String senderNickName;
        /** 1 one-to-one, 2 group. */
        public int chatType;
    }
}
