// Stand-in for Kongzue Dialog v2 (not served here): a two-button dialog on android.app.AlertDialog.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.kongzue.dialog.util.TextInfo;

public class SelectDialog {
    private final AlertDialog dialog;
    private TextInfo okButtonTextInfo;
    private TextInfo buttonTextInfo;

    private SelectDialog(Context context, String title, String message, String okText,
                         DialogInterface.OnClickListener onOk, String cancelText,
                         DialogInterface.OnClickListener onCancel) {
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(okText, onOk).setNegativeButton(cancelText, onCancel).create();
    }

    public static SelectDialog show(Context context, String title, String message, String okText,
                                    DialogInterface.OnClickListener onOk, String cancelText,
                                    DialogInterface.OnClickListener onCancel) {
        SelectDialog selectDialog = build(context, title, message, okText, onOk, cancelText, onCancel);
        selectDialog.showDialog();
        return selectDialog;
    }

    public static SelectDialog build(Context context, String title, String message, String okText,
                                     DialogInterface.OnClickListener onOk, String cancelText,
                                     DialogInterface.OnClickListener onCancel) {
        return new SelectDialog(context, title, message, okText, onOk, cancelText, onCancel);
    }

    /** False: neither back nor a tap outside closes it. */
    public SelectDialog setCanCancel(boolean canCancel) {
        dialog.setCancelable(canCancel);
        return this;
    }

    public SelectDialog setOkButtonTextInfo(TextInfo textInfo) {
        okButtonTextInfo = textInfo;
        return this;
    }

    /** Style of the cancel button. */
    public SelectDialog setButtonTextInfo(TextInfo textInfo) {
        buttonTextInfo = textInfo;
        return this;
    }

    public void showDialog() {
        dialog.show();
        style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), okButtonTextInfo);
        style(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), buttonTextInfo);
    }

    static void style(TextView view, TextInfo textInfo) {
        if (view == null || textInfo == null) {
            return;
        }
        if (textInfo.getFontColor() != 0) {
            view.setTextColor(textInfo.getFontColor());
        }
        if (textInfo.isBold()) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
    }

    static CharSequence style(String text, TextInfo textInfo) {
        SpannableString styled = new SpannableString(text == null ? "" : text);
        if (textInfo.getFontColor() != 0) {
            styled.setSpan(new ForegroundColorSpan(textInfo.getFontColor()), 0, styled.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (textInfo.isBold()) {
            styled.setSpan(new StyleSpan(Typeface.BOLD), 0, styled.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return styled;
    }
}
