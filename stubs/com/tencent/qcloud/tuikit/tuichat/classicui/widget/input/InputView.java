// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): the input bar of a chat page: a text field, its send button and the app's "more" entries.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputView extends LinearLayout {
    private final EditText textInput;
    private final Button sendButton;
    private final LinearLayout moreItems;

    public InputView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        textInput = new EditText(context);
        sendButton = new Button(context);
        sendButton.setText("发送");
        bar.addView(textInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sendButton);
        addView(bar);
        moreItems = new LinearLayout(context);
        addView(moreItems);
    }

    public EditText getTextInput() {
        return textInput;
    }

    public Button getSendButton() {
        return sendButton;
    }

    /** The "more" entries, one button each. */
    public LinearLayout getMoreItems() {
        return moreItems;
    }
}
