// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): a chat page showing a ChatView for its ChatInfo, refreshed whenever the page shows.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

public abstract class TUIBaseChatFragment extends Fragment {
    protected ChatInfo chatInfo;
    private ChatView chatView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatView = new ChatView(inflater.getContext(), chatInfo);
        return chatView;
    }

    /** Shows the messages again, as they may have come or gone out elsewhere (the location screen). */
    @Override
    public void onResume() {
        super.onResume();
        chatView.refresh();
    }

    /** null until the page's view is created. */
    public ChatView getChatView() {
        return chatView;
    }
}
