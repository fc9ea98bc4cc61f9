/*
 * Keyboard view for a right-to-left context that writes typed characters either plain or wrapped
 * by BidiFormatter, and treats a wrapped run of five characters (mark, embedding start, character,
 * pop, mark) as one unit. Typing goes from writeBidiText through getBidiSegmentLength and
 * tryWriteBidiText into the inherited inputWriter, and deleteBidiBeforeCursor removes such a run
 * in one step. All indices are positions in the field's full string, control characters included.
 */
package com.bosch.myspin.keyboardlib.uielements;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.BidiFormatter;
import android.util.DisplayMetrics;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * Keyboard view that wraps written text in Unicode bidi control characters.
 */
@SuppressLint("ViewConstructor")
public class BidiKeyboardView extends MySpinKeyboardBaseView {
    //for bidi layout that aware of isolating characters
    private static final BidiFormatter bidiFormatter = BidiFormatter.getInstance(true);
    /**
     * These are the seven Unicode direction controls LRE, LRO, RLE, RLO, PDF, LRM and RLM, tested
     * one character at a time with String.contains.
     */
    private static final String bidiControlChars = String.valueOf(new char[]{
            '\u202a', '\u202d', '\u202b', '\u202e',
            '\u202c', '\u200e', '\u200f'});

    /**
     * Create a keyboard view for a given input type and window params
     *
     * @param context      Application or activity context
     * @param type         keyboard type
     * @param windowWidth  desired width of the keyboard
     * @param windowHeight desired height of the keyboard
     */
    public BidiKeyboardView(final Context context, final int type, final int windowWidth, final int windowHeight) {
        this(context, type, windowWidth, windowHeight, null, null);
    }

    /**
     * Create a keyboard view for a given input type and window params
     *
     * @param context          Application or activity context
     * @param type             keyboard type
     * @param windowWidth      desired width of the window
     * @param windowHeight     desired height of the window
     * @param colorOverride    optional button background color
     * @param overwriteMetrics optional display metrics to use instead of the default ones
     */
    public BidiKeyboardView(final Context context, final int type, final int windowWidth, final int windowHeight, @Nullable @ColorInt final Integer colorOverride, final DisplayMetrics overwriteMetrics) {
        super(context, type, windowWidth, windowHeight, colorOverride, overwriteMetrics);
    }

    /**
     * Empty input returns an empty string without calling the formatter, which was created for a
     * right-to-left context.
     */
    private String wrapBidi(final String text) {
        final String result;
        if (!text.isEmpty()) {
            result = bidiFormatter.unicodeWrap(text);
        } else {
            result = "";
        }
        return result;
    }

    /**
     * Returns 1 when the character before selectionBeginIndex is plain, and 5 when the five
     * characters before it are RLM LRE x PDF RLM or LRM RLE x PDF LRM with x plain. It returns 0
     * at index 0 and before any other control sequence. Example: with "a" followed by RLM LRE "b"
     * PDF RLM and the caret at 6, the result is 5.
     */
    private int getBidiSegmentLength(final int selectionBeginIndex) {
        final int result;
        if (selectionBeginIndex >= 1 && !bidiControlChars.contains(String.valueOf(inputWriter.getText().charAt(selectionBeginIndex - 1)))) {
            //case without bidi markers
            result = 1;
        } else if (selectionBeginIndex >= 5 && inputWriter.getText().charAt(selectionBeginIndex - 1) == '\u200f' && inputWriter.getText().charAt(selectionBeginIndex - 2) == '\u202c' && !bidiControlChars.contains(String.valueOf(inputWriter.getText().charAt(selectionBeginIndex - 3))) && inputWriter.getText().charAt(selectionBeginIndex - 4) == '\u202a' && inputWriter.getText().charAt(selectionBeginIndex - 5) == '\u200f') {
            //cases rtl bidi markers
            result = 5;
        } else if (selectionBeginIndex >= 5 && inputWriter.getText().charAt(selectionBeginIndex - 1) == '\u200e' && inputWriter.getText().charAt(selectionBeginIndex - 2) == '\u202c' && !bidiControlChars.contains(String.valueOf(inputWriter.getText().charAt(selectionBeginIndex - 3))) && inputWriter.getText().charAt(selectionBeginIndex - 4) == '\u202b' && inputWriter.getText().charAt(selectionBeginIndex - 5) == '\u200e') {
            //cases ltr bidi markers
            result = 5;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Start and end are clamped to the text, and the caret goes to where the run began; segStart 2
     * in a 7-character text removes indices 2 to 6.
     */
    private void deleteBidiSegment(final int segStart) {
        final int startIndex = Math.max(segStart, 0);
        final int endIndex = Math.min(startIndex + 5, inputWriter.getTextLength());
        inputWriter.writeText("", startIndex, endIndex);
        inputWriter.setSelection(startIndex);
    }

    @Override
    protected boolean deleteBidiBeforeCursor(final int selectionBeginIndex, final int selectionEndIndex) {
        boolean dealt = false;

        // Without a selection, cursor is the character just before the caret; with one, it is the
        // selection start. If cursor is 0 the method returns false unchanged.
        final int lastSelection = inputWriter.getSelectionEnd();
        final int cursor;
        if (inputWriter.getSelectionStart() == lastSelection) {
            cursor = lastSelection - 1;
        } else {
            cursor = inputWriter.getSelectionStart();
        }

        if (cursor > 0 && lastSelection > 0) {
            final int leftIndex = cursor - 1;
            final int rightIndex = cursor + 1;
            final String text = inputWriter.getText();
            final char right = text.charAt(cursor);

            // leftIndex is always at least 0 here, so the character at cursor decides where the
            // run starts. A plain character after LRE starts it at cursor-2. RLM starts it at
            // cursor-4 after PDF and at cursor otherwise. LRE starts it at cursor-1 and PDF at
            // cursor-3. Example: "ab" plus RLM LRE "c" PDF RLM with the caret at 7: cursor 6 is
            // RLM after PDF, so indices 2 to 6 go and "ab" remains.
            if ((leftIndex >= 0 || '\u200f' == right)) {
                if (!bidiControlChars.contains(String.valueOf(right)) && '\u202a' == text.charAt(leftIndex)) {
                    deleteBidiSegment(cursor - 2);
                    dealt = true;
                } else if (bidiControlChars.contains(String.valueOf(right))) {
                    if (right == '\u200f') {
                        if (rightIndex <= text.length()) {
                            if ('\u202c' == text.charAt(leftIndex)) {
                                deleteBidiSegment(cursor - 4);
                            } else {
                                deleteBidiSegment(cursor);
                            }
                            dealt = true;
                        }
                    } else if (right == '\u202a') {
                        deleteBidiSegment(leftIndex);
                        dealt = true;
                    } else if (right == '\u202c') {
                        deleteBidiSegment(cursor - 3);
                        dealt = true;
                    }
                }
            }

        }

        return dealt;
    }

    /**
     * Only the first character is used. It is written wrapped, and true is returned, unless the
     * formatter finds it right-to-left or it is in the listed digits or symbols; false lets
     * writeBidiText insert it plain. The caret skips the whole wrapped run only if the writer
     * reports no exceeded limit.
     */
    @Override
    protected boolean tryWriteBidiText(final String text, final int selectionBeginIndex, final int selectionEndIndex) {
        boolean commitText = false;
        final String toCommit = text.substring(0, 1);

        if (!bidiFormatter.isRtl(toCommit)
                && !"\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669".contains(toCommit)
                && !".\u00D7\u00F7\u066A\u060C".contains(toCommit)) {
            commitText = true;
        }

        if (commitText) {
            final String wrapped = wrapBidi(toCommit);
            inputWriter.writeText(wrapped, selectionBeginIndex, selectionEndIndex);

            if (!inputWriter.maxLimitExceeded()) {
                inputWriter.setSelection(selectionBeginIndex + bidiFormatter.unicodeWrap(toCommit).length());
            }
        }

        return commitText;
    }

    @Override
    protected void writeBidiText(final String text, final int selectionBeginIndex, final int selectionEndIndex) {
        //helping method to commit text
        final int offset = getBidiSegmentLength(selectionBeginIndex);
        final String toCommit = text.substring(0, 1);
        // The character is written from bidiOffset to selectionEndIndex, so it replaces the unit
        // found before the selection start, a wrapped run as a whole; a caret at 6 after a run
        // starting at 1 gives bidiOffset 1.
        final int bidiOffset = selectionBeginIndex - offset;

        if (!tryWriteBidiText(toCommit, bidiOffset, selectionEndIndex)) {
            inputWriter.writeText(toCommit, bidiOffset, selectionEndIndex);
            if (!inputWriter.maxLimitExceeded()) {
                inputWriter.setSelection(bidiOffset + toCommit.length());
            }
        }
    }
}
