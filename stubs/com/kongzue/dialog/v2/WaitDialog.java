// Stand-in for Kongzue Dialog v2 (not served here): the one wait dialog of the app, on android.app.AlertDialog.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;

public class WaitDialog {
    private static AlertDialog current;

    /** Replaces the wait dialog that is showing, if any. */
    public static void show(Context context, String text) {
        dismiss();
        current = new AlertDialog.Builder(context).setMessage(text).create();
        current.show();
    }

    public static void dismiss() {
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        current = null;
    }
}
