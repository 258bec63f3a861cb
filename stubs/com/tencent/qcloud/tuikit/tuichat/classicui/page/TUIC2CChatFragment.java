// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): a one-to-one chat page.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;

public class TUIC2CChatFragment extends TUIBaseChatFragment {
    public void setChatInfo(C2CChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }
}
