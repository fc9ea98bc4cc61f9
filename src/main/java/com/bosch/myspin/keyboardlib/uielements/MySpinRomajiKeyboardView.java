/*
 * Japanese keyboard view that switches between a kana layout and an alphabet layout with romaji
 * composition. With prediction on and types 1001 to 1003, letters feed a
 * RomajiKeyboardDecodingInfo. Its composing string is written over the current selection and left
 * selected, so each further letter, backspace or chosen candidate replaces it in place. Space
 * first switches the decoder to convert mode and then cycles through candidates, paging the flyin
 * row with candidateIndex and flyinOffset. resetPredictionState clears the decoder and relabels
 * the space key; committing, the reset key and the toggle key call it.
 */
package com.bosch.myspin.keyboardlib.uielements;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.bosch.myspin.keyboardlib.AlphabetKeyboardLayout;
import com.bosch.myspin.keyboardlib.KanaKeyboardLayout;
import com.bosch.myspin.keyboardlib.KeyboardLayout;
import com.bosch.myspin.keyboardlib.uielements.romajikeyboard.RomajiKeyboardDecodingInfo;
import com.bosch.myspin.keyboardlib.utils.KbLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

@SuppressLint("ViewConstructor")
public class MySpinRomajiKeyboardView extends MySpinKeyboardPredictionBaseView {

    /**
     * Both layouts are shared by every instance; prediction on reads the alphabet layout's
     * special-key dictionary, and prediction off reads the kana one.
     */
    private static final KeyboardLayout kanaLayout = new KanaKeyboardLayout();
    private static final KeyboardLayout alphaLayout = new AlphabetKeyboardLayout();

    private RomajiKeyboardDecodingInfo decodingInfo;

    public MySpinRomajiKeyboardView(final Activity activity, final int windowWidth, final int windowHeight) {
        this(activity, windowWidth, windowHeight, null, null);
    }

    public MySpinRomajiKeyboardView(final Context context, final int windowWidth, final int windowHeight, @Nullable @ColorInt final Integer buttonBackgroundColor, final DisplayMetrics displayMetrics) {
        super(context, windowWidth, windowHeight, buttonBackgroundColor, displayMetrics);
        initDecodingInfo(context);
        flyinOffset = 0;
    }

    /**
     * The converted string is written over the composing range and left selected, so the next
     * space press replaces it with the following candidate.
     */
    private void chooseCandidate(final String candidate, final int selectionStart, final int selectionEnd) {
        decodingInfo.chooseConvertCandidate(candidate);
        final String convertedComposingStr = decodingInfo.getConvertedComposingString();
        inputWriter.writeText(convertedComposingStr, selectionStart, selectionEnd);
        inputWriter.setSelection(selectionStart, selectionStart + convertedComposingStr.length());
    }

    private void updateSpaceLabel() {
        spaceLabel.setText(getSpecialKeyLabel("*space"));
    }

    private void insertSpace(final int selectionStart, final int selectionEnd) {
        inputWriter.writeText(" ", selectionStart, selectionEnd);
        // This puts the caret just after the inserted space.
        inputWriter.setSelection(selectionStart + 1);
    }

    /**
     * An empty selection means no composing text is on screen, so the decoder starts over.
     * Locale.US keeps lowercasing independent of the device locale. A composing text at 3..4
     * replaced by two characters leaves 3..5 selected, and candidates refresh only if the write
     * was kept.
     */
    private void typeRomajiChar(final String key, final int selectionStart, final int selectionEnd) {
        if (selectionStart == selectionEnd) {
            resetPredictionState();
        }

        final String romajiChar = key.toLowerCase(Locale.US);
        decodingInfo.addCharacter(romajiChar);
        final String composedStr = decodingInfo.getComposingString();
        decodingInfo.predict();

        candidateIndex = 0;
        inputWriter.writeText(composedStr, selectionStart, selectionEnd);
        inputWriter.setSelection(selectionStart, selectionStart + composedStr.length());

        if (!inputWriter.maxLimitExceeded()) {
            refreshCandidates();
        }
    }

    @Override
    protected boolean onSpecialButton(final MySpinKeyboardButton button, final int selectionStart, final int selectionEnd) {
        // The last entry in buttons serves as the anchor, and the input opens at its right and
        // bottom edges.
        if (button.getText().equals("*jpen")) {
            final MySpinKeyboardButton fabButton = (MySpinKeyboardButton) buttons.get(buttons.size() - 1);
            showJpenInput(WindowSession, fabButton.getPosition().right, fabButton.getPosition().bottom, selectionStart, selectionEnd);
            return true;
        }
        return false;
    }

    private void initDecodingInfo(final Context context) {
        if (decodingInfo == null) {
            KbLogger.logDebug("MySpinRomajiKeyboardView/initDicInfo()");
            decodingInfo = new RomajiKeyboardDecodingInfo(context);
        }
    }

    @Override
    protected void refreshPredictionView() {
        // Alphabet labels fill the primary sets and kana labels fill the secondary and shifted
        // sets before the base class builds from them.
        primaryLabels = alphaLayout.getStringArrayKeyboardLayoutMain();
        expandLabels = alphaLayout.getStringArrayKeyboardLayoutDigits();
        closeLabels = alphaLayout.getStringArrayKeyboardLayoutAlt();

        secondaryLabels = kanaLayout.getStringArrayKeyboardLayoutMain();
        shiftedPrimaryLabels = kanaLayout.getStringArrayKeyboardLayoutShift();
        shiftedExpandLabels = kanaLayout.getStringArrayKeyboardLayoutDigits();
        shiftedCloseLabels = kanaLayout.getStringArrayKeyboardLayoutAlt();

        super.refreshPredictionView();
    }

    @Override
    protected void setupSpecialButtons() {
        super.setupSpecialButtons();

        addButton(WindowSession, "あ/EN", true, false, -1);
    }

    @Override
    protected void updatePredictionKeys() {
        super.buildPredictionButtons(decodingInfo.getCandidates());
    }

    /**
     * Each word's width is min(3, length / 4 + 1), so lengths 0–3 give 1, 4–7 give 2 and longer
     * give 3. Words are taken until the total reaches 5 or the descriptions run out. Trailing
     * words are then dropped while the total exceeds 5, and the last kept word grows until the row
     * is exactly 5. Example: lengths 2, 9, 5 give 1, 3, 2 (total 6); dropping the last leaves 4,
     * so the second grows to 4.
     */
    @Override
    protected void computeWordWidths(final int[] wordWidths, final ArrayList descriptions, final int firstWordIndex) {
        int widthIndex = 0;
        int totalWidth = 0;
        for (widthIndex = 0; widthIndex < wordWidths.length; ++widthIndex) {
            final int descIndex = firstWordIndex + widthIndex;

            if (descIndex == descriptions.size()) {
                // This steps back to the last filled slot so that the loops below work on a real
                // word.
                --widthIndex;
                break;
            }
            final String desc = (String) descriptions.get(descIndex);
            final int wordWidth = Math.min(3, desc.length() / 4 + 1);
            wordWidths[widthIndex] = wordWidth;
            totalWidth += wordWidth;
            if (totalWidth >= 5) {
                break;
            }
        }

        while (totalWidth > 5) {
            totalWidth -= wordWidths[widthIndex];
            --widthIndex;
        }
        while (totalWidth < 5) {
            ++wordWidths[widthIndex];
            ++totalWidth;
        }
    }

    @Override
    protected void commitText(final String keyLabel, final int selectionStart, final int selectionEnd) {
        inputWriter.writeText(keyLabel, selectionStart, selectionEnd);
        inputWriter.setSelection(selectionStart + keyLabel.length());
        resetPredictionState();
    }

    @Override
    protected void handleCharacterInput(final String key, final int selectionStart, final int selectionEnd) {
        if (dismissOnInput) {
            setPredictionState(MySpinKeyboardPredictionBaseView.PredictionState.DISMISS);
        }
        // String.contains matches any substring, so multi-character keys like ",?" also qualify.
        // For types 1001–1003 only the first character plus a space is written at the selection,
        // and the caret goes after the space.
        if (":;,?!".contains(key)) {
            if (keyboardType == 1001 || keyboardType == 1002 || keyboardType == 1003) {
                final String writeKey = key.substring(0, 1).concat(" ");
                inputWriter.writeText(writeKey, selectionStart, selectionEnd);
                inputWriter.setSelection(selectionStart + writeKey.length());
                return;
            }
        }
        // predictionPending is cleared only here and not on the punctuation path above.
        commitText(key, selectionStart, selectionEnd);
        predictionPending = false;
    }

    @Override
    protected void onFlyinButtonCreated(final MySpinKeyboardButton btn, final String label) {
        // Outside convert mode the pressed state is not touched; in convert mode it is true only
        // when the label equals the converted string currently written.
        if (decodingInfo.mCurrentMode == RomajiKeyboardDecodingInfo.RomajiKeyboardMode.CONVERT) {
            final boolean isSelected = decodingInfo.getConvertedComposingString().equals(label);
            selectedButton.setButtonPressed(isSelected);
        }
    }

    @Override
    protected void resetPredictionState() {
        decodingInfo.reset();
        // The label is recomputed after the decoder reset because getSpecialKeyLabel reads the
        // decoder's mode.
        updateSpaceLabel();
        super.resetPredictionState();
    }

    @Override
    protected void refreshCandidates() {
        final ArrayList<String> candidates = decodingInfo.getCandidates();
        super.populateFlyin(candidates);
    }

    @Override
    protected boolean onBackspace(final int selectionStart, final int selectionEnd) {
        // Returning false hands the key back; without a selected composing text there is nothing
        // here to shrink.
        final boolean empty = decodingInfo.getComposingString().isEmpty();
        if (empty || selectionStart == selectionEnd) { // nothing is being composed
            resetPredictionState();
            return false;
        }

        decodingInfo.deleteBeforeCursor();
        final String composingString = decodingInfo.getComposingString();
        inputWriter.writeText(composingString, selectionStart, selectionEnd);
        inputWriter.setSelection(selectionStart, selectionStart + composingString.length());

        // Editing a converted string goes back to predict mode, so the candidate page and the
        // space label restart.
        if (decodingInfo.mCurrentMode == RomajiKeyboardDecodingInfo.RomajiKeyboardMode.CONVERT) {
            decodingInfo.mCurrentMode = RomajiKeyboardDecodingInfo.RomajiKeyboardMode.PREDICT;
            flyinOffset = 0;
            updateSpaceLabel();
        }
        decodingInfo.predict();
        if (!inputWriter.maxLimitExceeded()) {
            refreshCandidates();
        }
        return true;
    }

    @Override
    protected boolean onKeyPressed(final String key, final int selectionStart, final int selectionEnd) {
        final HashMap<String, String> specialKeysMap = isPredictionEnabled() ? alphaLayout.getSpecialKeysDictionary() : kanaLayout.getSpecialKeysDictionary();

        if (key.equals("あ/EN")) { // Language toggle button.
            setPrediction(!isPredictionEnabled());

            resetPredictionState();

            // The state is saved before reloadKeyboard rebuilds the view for the new prediction
            // setting and restored after it.
            stateStore.saveState();
            reloadKeyboard();
            stateStore.restoreState();

            return true;
        }

        if (key.equals(backspaceKey)) {

            // With a selection, backspace only ends the composition and reports the key consumed;
            // without one it resets and falls through to false.
            if (inputWriter.getSelectionStart() != inputWriter.getSelectionEnd()) {
                resetPredictionState();
                return true;
            }

            resetPredictionState();
        } else if (key.equals(getSpecialKeyLabel("*space"))) { // Space Bar

            // Types 1004 and 1005, or prediction off, get a plain space, and the composition state
            // is left as it is.
            if (isPredictionEnabled() && keyboardType != 1004 && keyboardType != 1005) {
                if (decodingInfo.mCurrentMode != RomajiKeyboardDecodingInfo.RomajiKeyboardMode.CONVERT) { // In predict mode, convert words
                    decodingInfo.mCurrentMode = RomajiKeyboardDecodingInfo.RomajiKeyboardMode.CONVERT;
                    decodingInfo.convert();
                    refreshCandidates();
                    updateSpaceLabel();
                }
                final ArrayList<String> candidates = decodingInfo.getCandidates();
                if (!decodingInfo.getCandidates().isEmpty()) { // In convert mode, cycle through candidates
                    final String nextCandidate = candidates.get(candidateIndex);
                    chooseCandidate(nextCandidate, selectionStart, selectionEnd);
                    refreshCandidates();

                    // offsetCount is the number of visible candidate buttons. When candidateIndex
                    // passes the last visible one (flyinOffset + offsetCount - 1), the page starts
                    // at it; past the last candidate both wrap to 0. Example: with 10 candidates
                    // and 4 visible, choosing index 3 makes flyinOffset 4, and choosing index 9
                    // wraps both to 0.
                    int offsetCount = 0;
                    for (MySpinKeyboardButton keyboardButton : (ArrayList<MySpinKeyboardButton>) buttons) {
                        if (keyboardButton.isFlyinButton() && candidates.contains(keyboardButton.getText())) {
                            offsetCount++;
                        }
                    }

                    if (++candidateIndex > flyinOffset + offsetCount - 1) {
                        flyinOffset = candidateIndex;
                    }
                    if (candidateIndex > candidates.size() - 1) {
                        candidateIndex = 0;
                        flyinOffset = 0;
                    }
                    return true;
                } else { // Insert space if no candidates exist
                    insertSpace(selectionStart, selectionEnd);
                    resetPredictionState();
                    return true;
                }
            } else {
                insertSpace(selectionStart, selectionEnd);
                return true;
            }
        } else if (key.equals(resetKey)) {
            resetPredictionState();
            if (isPredictionEnabled()) {
                spaceLabel.setText("空白");
            }
        } else if (key.equals(getSpecialKeyLabel("*abc"))) {
            spaceLabel.setText(specialKeysMap.get("keyboard_space"));
        } else if (key.equals("。")) {
            // The composed text stays in place as plain text once the selection collapses, and the
            // key still returns false.
            resetPredictionState();
            inputWriter.setSelection(inputWriter.getSelectionEnd());
        } else if (!key.startsWith("*") && isPredictionEnabled()) {
            // Only types 1001 to 1003 compose romaji; plain keys on other types return false.
            if (keyboardType == 1001 || keyboardType == 1002 || keyboardType == 1003) {
                typeRomajiChar(key, selectionStart, selectionEnd);
                return true;
            }
        }

        return false;
    }

    @Override
    public void onDismiss() {
        // The decoder's service is unbound before the base dismissal runs.
        decodingInfo.doUnbindService();
        super.onDismiss();
    }

    @Override
    protected String getSpecialKeyLabel(final String desc) {
        final HashMap<String, String> specialKeysMap = isPredictionEnabled() ? alphaLayout.getSpecialKeysDictionary() : kanaLayout.getSpecialKeysDictionary();
        // Every enter-key label field is refreshed from the current dictionary, so they follow the
        // layout toggle.
        if ("*enter".equals(desc)) {
            okLabel = specialKeysMap.get("keyboard_ok");
            doneLabel = specialKeysMap.get("keyboard_done");
            goLabel = specialKeysMap.get("keyboard_go");
            prevLabel = specialKeysMap.get("keyboard_prev");
            nextLabel = specialKeysMap.get("keyboard_next");
            searchLabel = specialKeysMap.get("keyboard_search");
            return okLabel;
        } else if ("*space".equals(desc)) {
            // The null check makes this a no-op once a decoder exists. If it runs during
            // superclass construction, the decoder it creates is kept, since the field has no
            // initializer.
            initDecodingInfo(getContext());
            if (decodingInfo.mCurrentMode == RomajiKeyboardDecodingInfo.RomajiKeyboardMode.CONVERT) {
                return "次候補";

            } else if ((keyboardType == 1004) || (keyboardType == 1005)) {
                return "空白";
            } else {
                return specialKeysMap.get("keyboard_space");
            }
        } else if ("*abc".equals(desc)) {
            return specialKeysMap.get("keyboard_abc");
        } else if ("*123".equals(desc)) {
            return specialKeysMap.get("keyboard_123");
        } else {
            return "";
        }
    }

    @Override
    public void setType(final int type) {
        // Switching to 1003 from another type yields 1001, while setting 1003 when already 1003
        // passes it through unchanged.
        if (keyboardType != type && type == 1003) {
            super.setType(1001);
        } else {
            super.setType(type);
        }
    }

    @Override
    public void show() {
        initLayout();
        setType(1001);
        super.show();
    }
}
