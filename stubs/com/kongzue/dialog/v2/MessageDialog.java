// Stand-in for Kongzue Dialog v2 (not served here): a one-button message dialog on android.app.AlertDialog.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.kongzue.dialog.util.TextInfo;

public class MessageDialog {
    private final AlertDialog dialog;
    private final String title;
    private TextInfo okButtonTextInfo;

    private MessageDialog(Context context, String title, String message, String okText,
                          DialogInterface.OnClickListener onOk) {
        this.title = title;
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(okText, onOk).create();
    }

    public static MessageDialog build(Context context, String title, String message, String okText,
                                      DialogInterface.OnClickListener onOk) {
        return new MessageDialog(context, title, message, okText, onOk);
    }

    public MessageDialog setTitleTextInfo(TextInfo textInfo) {
        dialog.setTitle(SelectDialog.style(title, textInfo));
        return this;
    }

    public MessageDialog setOkButtonTextInfo(TextInfo textInfo) {
        okButtonTextInfo = textInfo;
        return this;
    }

    public void showDialog() {
        dialog.show();
        SelectDialog.style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), okButtonTextInfo);
    }
}
