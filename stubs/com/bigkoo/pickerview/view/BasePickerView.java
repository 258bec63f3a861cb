// Stand-in for Android-PickerView (not served here): a picker dialog with cancel, title and confirm on top of its content.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
    }

    protected abstract View createContent(Context context);

    protected abstract void onSubmit(View v);

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        Context context = options.context;
        // This stub always shows the picker in a plain Dialog; Android-PickerView by default lays
        // it over the activity's decor view and uses a dialog only when told to.
        Dialog d = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = button(context, options.cancelText, options.cancelColor);
        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
            dismiss();
        });
        TextView title = new TextView(context);
        title.setText(options.title);
        title.setGravity(Gravity.CENTER);
        Button submit = button(context, options.submitText, options.submitColor);
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        root.addView(createContent(context));
        d.setContentView(root);
        return d;
    }

    private static Button button(Context context, String text, int color) {
        Button button = new Button(context);
        button.setText(text);
        if (color != 0) {
            button.setTextColor(color);
        }
        return button;
    }
}
