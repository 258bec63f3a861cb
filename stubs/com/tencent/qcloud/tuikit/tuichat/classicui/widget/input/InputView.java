// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): the input bar of a chat page (an empty bar here).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.widget.LinearLayout;

public class InputView extends LinearLayout {
    public InputView(Context context) {
        super(context);
    }
}
