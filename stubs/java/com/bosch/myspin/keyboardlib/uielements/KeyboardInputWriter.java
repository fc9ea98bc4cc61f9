// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.keyboardlib.uielements;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The text field a keyboard writes into.
 */
interface KeyboardInputWriter {
    int getInputType();

    void onEditorAction(int code);

    int getImeOptions();

    String getText();

    int getTextLength();

    int getSelectionStart();

    int getSelectionEnd();

    void setSelection(int index);

    void setSelection(int startIndex, int endIndex);

    void writeText(String text, int selectionBeginIndex, int selectionEndIndex);

    void writeText(String text);

    void release();

    boolean maxLimitExceeded();

    void reset();

    boolean isTouchMode(@NonNull Context context);
}
