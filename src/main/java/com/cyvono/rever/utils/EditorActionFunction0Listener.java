/*
 * Editor-action listener that forwards each IME action, together with a stored Kotlin Function0
 * and flag, to ViewUtils.onEditorAction. It returns that method's result, which tells the TextView
 * whether the event was consumed.
 */
package com.cyvono.rever.utils;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class EditorActionFunction0Listener implements TextView.OnEditorActionListener {
    public final Function0 action;
    public final boolean flag;

    public EditorActionFunction0Listener(Function0 action, boolean flag) {
        this.action = action;
        this.flag = flag;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return ViewUtils.onEditorAction(this.action, this.flag, textView, actionId, keyEvent);
    }
}
