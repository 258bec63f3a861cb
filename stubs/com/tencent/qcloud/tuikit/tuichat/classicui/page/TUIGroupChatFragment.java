// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): a group chat page.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;

public class TUIGroupChatFragment extends TUIBaseChatFragment {
    public void setChatInfo(GroupChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }
}
