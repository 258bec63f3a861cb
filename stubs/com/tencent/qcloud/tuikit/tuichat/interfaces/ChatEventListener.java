// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): told of taps in the chat.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface ChatEventListener {
    /** true when the tap was handled. */
    boolean onMessageClicked(View view, TUIMessageBean messageBean);
}
