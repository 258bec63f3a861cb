// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): the classic chat UI settings the app gives.
package com.tencent.qcloud.tuikit.tuichat.config.classicui;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;

import java.util.List;

public class TUIChatConfigClassic {
    private static ChatInputMoreDataSource chatInputMoreDataSource;

    public static void setChatInputMoreDataSource(ChatInputMoreDataSource dataSource) {
        chatInputMoreDataSource = dataSource;
    }

    public static ChatInputMoreDataSource getChatInputMoreDataSource() {
        return chatInputMoreDataSource;
    }

    public interface ChatInputMoreDataSource {
        /** Extra entries for the "more" menu of this chat. */
        List<InputMoreItem> inputBarShouldAddNewItemToMoreMenuOfInfo(ChatInfo chatInfo);
    }
}
