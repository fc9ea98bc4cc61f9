// Stand-in for material-dialogs 0.9's MaterialDialog: the served release is built on the pre-AndroidX support library,
// which this app does not carry. A plain Dialog with the members the app calls: an indeterminate progress dialog with
// a message, or a dialog around a custom view.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    MaterialDialog(Builder builder) {
        super(builder.context);
        setCancelable(builder.cancelable);
        setOnCancelListener(builder.cancelListener);
        if (builder.customView != null) {
            setContentView(builder.customView);
        } else {
            LinearLayout layout = new LinearLayout(builder.context);
            int padding = (int) (24 * builder.context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            if (builder.progress) {
                ProgressBar bar = new ProgressBar(builder.context);
                bar.setIndeterminate(true);
                if (builder.widgetColor != 0) bar.setIndeterminateTintList(ColorStateList.valueOf(builder.widgetColor));
                layout.addView(bar);
            }
            TextView text = new TextView(builder.context);
            text.setText(builder.content);
            if (builder.contentColor != 0) text.setTextColor(builder.contentColor);
            text.setPadding(padding, 0, 0, 0);
            layout.addView(text);
            setContentView(layout);
        }
        if (builder.backgroundColor != 0 && getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        }
    }

    public static class Builder {
        final Context context;
        boolean progress;
        boolean cancelable = true;
        int backgroundColor;
        int contentColor;
        int widgetColor;
        CharSequence content;
        View customView;
        DialogInterface.OnCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder progress(boolean indeterminate, int max) {
            this.progress = true;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder contentColor(int color) {
            this.contentColor = color;
            return this;
        }

        public Builder widgetColor(int color) {
            this.widgetColor = color;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder cancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
