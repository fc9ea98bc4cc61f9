/*
 * Keyboard view that merges a typed diacritic into the character before the cursor and splits it
 * apart again on backspace, with the character mapping done by CharacterComposer. Each edit reads
 * the host text, calls writeText over a range, and then moves the cursor only if maxLimitExceeded
 * is false. After a compose or decompose, type 1002 drops back to 1001. Selecting 1001 also resets
 * state, and show always starts at 1001.
 */
package com.bosch.myspin.keyboardlib.uielements;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * Keyboard that composes diacritics with the preceding character.
 */
@SuppressLint("ViewConstructor")
public final class ComposingKeyboard extends MySpinKeyboardBaseView {
    /**
     * {@link CharacterComposer} responsible for diacritics handling.
     */
    private final CharacterComposer composer = new CharacterComposer();

    public ComposingKeyboard(Context ctx, int buttonWidth, int buttonHeight, int screenId) {
        this(ctx, buttonWidth, buttonHeight, screenId, null, null);
    }

    public ComposingKeyboard(Context ctx, int buttonWidth, int buttonHeight, int screenId,
                             @ColorInt @Nullable Integer backgroundColor, DisplayMetrics displayMetrics) {
        super(ctx, buttonWidth, buttonHeight, screenId, backgroundColor, displayMetrics);
    }

    @Override
    protected boolean handleBackspace(int selectionStart, int selectionEnd) {
        // Handles only a collapsed cursor after position 0. A real selection, or a cursor at the
        // start, returns false so the base view handles the key.
        if (selectionStart - selectionEnd == 0 && selectionEnd > 0) {
            String editText = connectedHost.getText();
            char charBeforeCursor = editText.charAt(selectionEnd - 1);
            String replacement = composer.decompose(charBeforeCursor);
            // With a collapsed cursor, both range ends here are the cursor position, so only the
            // single character before it is replaced.
            connectedHost.writeText(replacement, selectionEnd - 1, selectionStart);
            if (!this.connectedHost.maxLimitExceeded()) {
                int replacementEnd = selectionStart;
                // An empty replacement removes that character, so the cursor steps back one; for
                // example, cursor 5 ends at 4.
                if (replacement.isEmpty()) {
                    replacementEnd--;
                }
                resetTypeIfNeeded();
                this.connectedHost.setSelection(replacementEnd);
            }
            return true;
        }

        return false;
    }

    @Override
    protected boolean onSpecialKeyPressed(MySpinKeyboardButton button, int selectionStart, int selectionEnd) {
        return false;
    }

    @Override
    protected boolean handleTextInput(String text, int selectionStart, int selectionEnd) {
        final char[] chars = text.toCharArray();
        // Only the first character of the input decides whether composing applies.
        if (composer.isDiacritic(chars[0]) && composer.isComposable(chars[0])) {
            // At position 0 nothing precedes the cursor, so the input falls through to the default
            // handling.
            if (selectionStart > 0) {
                String preEditText = this.connectedHost.getText();
                char charBeforeCursor = preEditText.charAt(selectionStart - 1);
                String replacement = composer.compose(charBeforeCursor, chars[0]);
                this.connectedHost.writeText(replacement, selectionStart - 1, selectionEnd);
                if (!connectedHost.maxLimitExceeded()) {
                    int replacementEnd = selectionStart;
                    // The result replaces one character; a two-character result, such as one that
                    // cannot be combined, moves the cursor one further, so cursor 3 ends at 4.
                    if (replacement.length() > 1) {
                        replacementEnd++;
                    }
                    this.connectedHost.setSelection(replacementEnd);
                    resetTypeIfNeeded();
                }
                return true;
            }
        }

        return false;
    }

    /**
     * This method is used to reset the {@link #currentType} to type 1001 in case
     * it has been set to type 1002.
     */
    private void resetTypeIfNeeded() {
        if (currentType == 1002) {
            super.setType(1001);
        }
    }

    @Override
    public void setType(int screenId) {
        // Only a change into 1003 is redirected; if 1003 is already current, the call passes
        // through unchanged.
        if (currentType != screenId && screenId == 1003) {
            // switching to type 1003 falls back to type 1001
            super.setType(1001);
            return;
        }

        // switching to type 1001 resets the composing state
        if (screenId == 1001) {
            resetState();
        }

        super.setType(screenId);
    }

    @Override
    public void show() {
        // Going through setType rather than the base class makes sure the 1001 branch resets the
        // state.
        setType(1001);
        super.show();
    }
}
