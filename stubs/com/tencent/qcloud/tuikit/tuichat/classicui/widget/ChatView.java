// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): the body of a chat page: sends messages to its chat and holds the input bar.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;

public class ChatView extends LinearLayout {
    private final ChatInfo chatInfo;
    private final InputView inputLayout;

    public ChatView(Context context, ChatInfo chatInfo) {
        super(context);
        this.chatInfo = chatInfo;
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    /** retry is not used: a send either is stored at once or fails. */
    public void sendMessage(TUIMessageBean msg, boolean retry) {
        TUIChatService.getInstance().sendMessage(msg, chatInfo.getId(), chatInfo.getType(), false);
    }
}
