/*
 * Connects the keyboard's writer interface to one EditText: reads of text, selection, input type
 * and IME options go straight to the view, and writes rebuild the whole string and set it at once.
 * A TextWatcher keeps textLength equal to the view's length after every change. Two-argument
 * writeText compares that length with the string it built and, if they differ, puts back the old
 * text and selection and flags the limit as exceeded. setEditText moves the watcher from the old
 * view to the new one, and release removes it. Without a view, getters return -1, null or
 * TYPE_NULL and writers only log.
 */
package com.bosch.myspin.keyboardlib.uielements;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bosch.myspin.keyboardlib.utils.KbLogger;

/**
 * Handles input into EditText views
 */
class EditTextInputWriter implements KeyboardInputWriter {
    /**
     * This is the length reported by the watcher on the last change, and it is read just after
     * setText to learn how much text the view kept.
     */
    private int textLength;
    /**
     * This holds the result of the last two-argument writeText; the one-argument writeText leaves
     * it unchanged.
     */
    private boolean limitExceeded;
    private EditText editText;

    /**
     * Updates the textLength when the input EditText is changed.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        // All three callbacks store the sequence length, and afterTextChanged, the last in a
        // change, leaves the new length.
        @Override
        public void afterTextChanged(final Editable s) {
            textLength = s.length();
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            textLength = s.length();
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            textLength = s.length();
        }
    };

    EditTextInputWriter() {
        KbLogger.logDebug("EditTextInputWriter/EditTextInputWriter()");
    }

    /**
     * Sets the EditText.
     *
     * @param newEditText EditText
     */
    public void setEditText(@Nullable final EditText newEditText) {
        KbLogger.logDebug("EditTextInputWriter/setEditText()");
        if (editText != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        editText = newEditText;
        if (editText != null) {
            // It is seeded here because the watcher only reports later changes.
            textLength = editText.length();
            editText.addTextChangedListener(textWatcher);
        }
    }

    @Override
    public int getInputType() {
        if (editText != null) {
            return editText.getInputType();
        } else {
            KbLogger.logWarning("EditTextInputWriter/getInputType, editText = null");
        }
        return InputType.TYPE_NULL;
    }

    @Override
    public void onEditorAction(final int code) {
        if (editText != null) {
            editText.onEditorAction(code);
        } else {
            KbLogger.logWarning("EditTextInputWriter/onEditorAction, editText = null");
        }
    }

    @Override
    public int getImeOptions() {
        if (editText != null) {
            return editText.getImeOptions();
        } else {
            KbLogger.logWarning("EditTextInputWriter/getImeOptions, editText = null");
        }
        // -1 marks a missing view, as it does in getTextLength and the selection getters.
        return -1;
    }

    @Override
    public String getText() {
        if (editText != null) {
            return editText.getText().toString();
        } else {
            KbLogger.logWarning("EditTextInputWriter/getText, editText = null");
            // Callers that index into the text must handle this null.
            return null;
        }
    }


    @Override
    public int getTextLength() {
        if (editText != null) {
            return editText.length();
        } else {
            KbLogger.logWarning("EditTextInputWriter/getTextLength, editText = null");
        }
        return -1;
    }

    @Override
    public int getSelectionStart() {
        if (editText != null) {
            return editText.getSelectionStart();
        } else {
            KbLogger.logWarning("EditTextInputWriter/getSelectionStart, editText = null");
        }
        return -1;
    }

    @Override
    public int getSelectionEnd() {
        if (editText != null) {
            return editText.getSelectionEnd();
        } else {
            KbLogger.logWarning("EditTextInputWriter/getSelectionEnd, editText = null");
        }
        return -1;
    }

    @Override
    public void setSelection(final int index) {
        if (editText != null) {
            setSelectionRange(index, index);
        } else {
            KbLogger.logWarning("EditTextInputWriter/setSelection, editText = null");
        }
    }

    @Override
    public void setSelection(final int startIndex, final int endIndex) {
        if (editText != null) {
            setSelectionRange(startIndex, endIndex);
        } else {
            KbLogger.logWarning("EditTextInputWriter/setSelection, editText = null");
        }
    }

    /**
     * delta is the view's length minus the watched length, normally 0. Indices are shifted by it,
     * floored at 0 and capped at textLength, so indices 3 and 9 in a 5-character text become 3 and
     * 5. An empty view keeps its selection untouched.
     */
    private void setSelectionRange(final int startIndex, final int endIndex) {
        final int currentLength = getTextLength();
        if (currentLength > 0) {
            final int delta = currentLength - textLength;

            try {
                final int start = Math.max(startIndex + delta, 0);
                final int end = Math.max(endIndex + delta, 0);
                editText.setSelection(Math.min(textLength, start), Math.min(textLength, end));
            } catch (final IndexOutOfBoundsException e) {
                KbLogger.logWarning("EditTextInputWriter/setSelectionRange: START=" + startIndex + ", END=" + endIndex, e);
            }
        }
    }

    @Override
    public void writeText(final String text, final int selectionBeginIndex, final int selectionEndIndex) {
        if (editText != null) {
            final String newText = buildNewText(text, selectionBeginIndex, selectionEndIndex);

            if (newText != null) {
                //  Cache old text in case text size doesn't change.
                final String oldText = editText.getText().toString();

                // setText runs the watcher before returning, so textLength now holds the length
                // the view actually kept.
                editText.setText(newText);

                limitExceeded = writeTextIfNotFull(oldText, newText, selectionBeginIndex, selectionEndIndex);
            }
        } else {
            KbLogger.logWarning("EditTextInputWriter/writeText, editText = null");
        }
    }

    @Override
    public void writeText(final String text) {
        // This replaces all text without the length check and without touching limitExceeded.
        if (editText != null) {
            editText.setText(text);
        } else {
            KbLogger.logWarning("EditTextInputWriter/writeText, editText = null");
        }
    }

    @Nullable
    private String buildNewText(final String text, final int selectionBeginIndex, final int selectionEndIndex) {
        if (editText != null) {
            final StringBuilder stringBuilder = new StringBuilder(editText.getText().toString());

            if (text.length() > 0) {
                stringBuilder.replace(selectionBeginIndex, selectionEndIndex, text);
            } else {
                stringBuilder.delete(selectionBeginIndex, selectionEndIndex);
            }

            stringBuilder.trimToSize();

            return stringBuilder.toString();
        } else {
            KbLogger.logWarning("EditTextInputWriter/constructNewTextValue, editText = null");
        }
        return null;
    }

    /**
     * When the view's length differs from the built string, the old text and the begin..end
     * selection are restored and true is returned; equal lengths keep the write and return false.
     * Example: a view that keeps 10 of an 11-character string leaves textLength at 10, so the
     * write is undone and maxLimitExceeded reports true.
     */
    private boolean writeTextIfNotFull(final String oldText, final String newText, final int selectionBeginIndex, final int selectionEndIndex) {
        final boolean hasWrittenText;
        if (!isAtMaxLength(newText)) {
            writeText(oldText);
            setSelection(selectionBeginIndex, selectionEndIndex);
            hasWrittenText = true;
        } else {
            hasWrittenText = false;
        }
        return hasWrittenText;
    }

    /**
     * It returns true when the view's stored length equals the checked string's length, meaning
     * the write was kept whole.
     */
    private boolean isAtMaxLength(final String textForCheck) {
        boolean atMaxLength = false;
        if (textForCheck.length() == textLength) {
            atMaxLength = true;
        }
        return atMaxLength;
    }

    /**
     * Removes listeners and drops the EditText.
     */
    @Override
    public void release() {
        if (editText != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        editText = null;
    }

    @Override
    public boolean maxLimitExceeded() {
        return limitExceeded;
    }

    /**
     * Collapses the selection to its current end.
     */
    @Override
    public void reset() {
        if (editText != null) {
            setSelection(editText.getSelectionEnd());
        }
    }

    /**
     * Returns true if the context is not an activity, otherwise whether the activity's
     * decor view is in touch mode.
     *
     * @param context the context (Activity or Application context).
     * @return true if touch mode applies.
     */
    @Override
    public boolean isTouchMode(@NonNull final Context context) {
        return !(context instanceof Activity) || ((Activity) context).getWindow().getDecorView().isInTouchMode();
    }
}
