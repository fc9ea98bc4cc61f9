/*
 * Editor-action listener that passes its Kotlin Function1, a captured EditText and a flag, plus
 * the firing TextView, action id and key event, to ViewUtils.onEditorActionWithText. The returned
 * boolean tells Android whether the action was handled.
 */
package com.cyvono.rever.utils;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class EditorActionFunction1Listener implements TextView.OnEditorActionListener {
    public final Function1 action;
    public final EditText editText;
    public final boolean flag;

    public EditorActionFunction1Listener(Function1 action, EditText editText, boolean flag) {
        this.action = action;
        this.editText = editText;
        this.flag = flag;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The captured EditText is passed separately from textView, so the text can come from a
        // field other than the one that fired the action.
        return ViewUtils.onEditorActionWithText(this.action, this.editText, this.flag, textView, actionId, keyEvent);
    }
}
