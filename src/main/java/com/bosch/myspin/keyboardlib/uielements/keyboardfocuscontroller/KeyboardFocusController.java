package com.bosch.myspin.keyboardlib.uielements.keyboardfocuscontroller;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bosch.myspin.keyboardlib.FocusableKeyboard;
import com.bosch.myspin.keyboardlib.uielements.MySpinKeyboardButton;
import com.bosch.myspin.keyboardlib.utils.KbLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * This class provides a base for a controller to handle the focus of a {@link FocusableKeyboard}.
 * Every key event needs to pass {@link #process(KeyEvent)} to trigger the required action.
 */
public abstract class KeyboardFocusController {
    /**
     *  Saved focus state, shared by all controllers.
     */
    @NonNull
    private static FocusState savedState = new FocusState();
    /**
     * The keyboard which its focus will be managed
     */
    final FocusableKeyboard keyboard;
    /**
     * The current selected button which belong to the main keyboard
     */
    MySpinKeyboardButton focusedButton;
    /**
     * The index of the {@link #focusedButton} which belong to the main keyboard
     */
    int selectedButtonIndex = -1;
    /**
     * The button at {@link #lastSelectedButtonIndex} when the state was last saved or restored.
     */
    private MySpinKeyboardButton lastSelectedButton;
    /**
     * The button at {@link #selectedButtonIndex} when the state was last saved or restored.
     */
    private MySpinKeyboardButton selectedButton;
    /**
     * Index of the {@link #lastSelectedButton} which belong to the main keyboard
     */
    int lastSelectedButtonIndex = -1;
    /**
     * The index of the {@link #focusedButton} which belong to the flyin keyboard
     */
    int selectedFlyinButtonIndex = -1;
    /**
     * The index of the {@link #focusedButton} which belong to prediction list
     */
    int selectedPredictionButtonIndex = -1;
    /**
     * Set once the focus has been cleared.
     */
    boolean focusCleared;
    /**
     * Set when switching keyboards so that the next reset keeps the saved state.
     */
    private boolean skipNextReset;

    /**
     * Constructor.
     * @param keyboard {@link #keyboard}
     */
    protected KeyboardFocusController(FocusableKeyboard keyboard) {
        this.keyboard = keyboard;
        // Nothing is focused yet, so the controller starts in the cleared state.
        focusCleared = true;
    }

    /**
     * Finds the index of the button in the given row that is nearest to the given button.
     * @param buttonIndex the index of the current focused button
     * @param rowStartIndex the index of the first button of the row to search
     * @param rowEndIndex the index of the last button of the row to search; if it is smaller than
     *                    {@code rowStartIndex}, the flyin buttons followed by the first button are searched
     * @return the nearest button's index
     */
    int findNearestButtonIndex(int buttonIndex, int rowStartIndex, int rowEndIndex) {
        // find the closest button to the focusedButton
        // we have to ensure the button with more width is picked
        List<MySpinKeyboardButton> secondaryRowButtons = new ArrayList<>();
        MySpinKeyboardButton sourceButton;
        List<MySpinKeyboardButton> destButtonList;
        // While predictions are shown, buttonIndex and both rows refer to the prediction list.
        if (keyboard.isShowingPrediction()) {
            destButtonList = keyboard.getPredictionButtons();
            sourceButton = keyboard.getPredictionButtons().get(buttonIndex);
            secondaryRowButtons.addAll(keyboard.getPredictionButtons().subList(rowStartIndex, rowEndIndex + 1));
        } else {
            if (rowStartIndex > rowEndIndex) {
                // wrap around: flyin buttons followed by the first button
                destButtonList = keyboard.getButtons();
                sourceButton = keyboard.getButtons().get(buttonIndex);
                secondaryRowButtons.addAll(keyboard.getFlyinButtons());
                secondaryRowButtons.add(keyboard.getButtons().get(0));
            } else {
                destButtonList = keyboard.getButtons();
                sourceButton = keyboard.getButtons().get(buttonIndex);
                secondaryRowButtons.addAll(keyboard.getButtons().subList(rowStartIndex, rowEndIndex + 1));
            }
        }
        // Rows are matched by horizontal position against the source button's center.
        final int currentButtonCenter = sourceButton.getPosition().centerX();
        for (int index = 0; index < secondaryRowButtons.size(); index++) {
            // A right edge within 5 px of the center counts as aligned. The wider of that button
            // and the next one wins, and a tie goes to the earlier one. The last button of the row
            // wins on its own.
            if (Math.abs(secondaryRowButtons.get(index).getPosition().right - currentButtonCenter) < 5) {
                // if there is the same location, it is important to consider the button width
                if (index + 1 >= secondaryRowButtons.size()
                        || secondaryRowButtons.get(index).getPosition().width() >= secondaryRowButtons.get(index + 1).getPosition().width()) {
                    return destButtonList.indexOf(secondaryRowButtons.get(index));
                }
                return destButtonList.indexOf(secondaryRowButtons.get(index + 1));
            } else if (secondaryRowButtons.get(index).getPosition().right >= currentButtonCenter) {
                // MAX_VALUE stops index 0 from ever choosing a predecessor.
                int previousButtonCenter = Integer.MAX_VALUE;
                if (index > 0) {
                    previousButtonCenter = Math.abs(secondaryRowButtons.get(index - 1).getPosition().right - currentButtonCenter);
                }
                // Compares the gap to the previous right edge with the gap to this left edge. For
                // example, center 100, previous right 90 and left 104 give 10 against 4, so this
                // button wins.
                if (previousButtonCenter < Math.abs(secondaryRowButtons.get(index).getPosition().left - currentButtonCenter)) {
                    return destButtonList.indexOf(secondaryRowButtons.get(index - 1));
                }
                return destButtonList.indexOf(secondaryRowButtons.get(index));
            }
        }
        // we iterated through all buttons, but we are to the right of all of them
        // so return the last one as the next button
        if (secondaryRowButtons.size() > 0) {
            return destButtonList.indexOf(secondaryRowButtons.get(secondaryRowButtons.size() - 1));
        }
        // Reached only when the row is empty.
        throw new IllegalArgumentException("could not determine the index for the next row");
    }

    /**
     * Clear the focus by resetting the selected buttons of the main keyboard, the flyin and the predictions.
     */
    public void clearFocus() {
        focusedButton = null;
        focusCleared = true;
        // Each index is bounds-checked because the list may have shrunk since the index was set.
        // The index is reset to -1 either way.
        if (selectedButtonIndex > -1) {
            if (selectedButtonIndex < keyboard.getButtons().size()) {
                keyboard.getButtons().get(selectedButtonIndex).setButtonSelected(false);
            }
            selectedButtonIndex = -1;
        }
        if (selectedFlyinButtonIndex > -1) {
            if (selectedFlyinButtonIndex < keyboard.getFlyinButtons().size()) {
                keyboard.getFlyinButtons().get(selectedFlyinButtonIndex).setButtonSelected(false);
            }
            selectedFlyinButtonIndex = -1;
        }
        if (selectedPredictionButtonIndex > -1) {
            if (selectedPredictionButtonIndex < keyboard.getPredictionButtons().size()) {
                keyboard.getPredictionButtons().get(selectedPredictionButtonIndex).setButtonSelected(false);
            }
            selectedPredictionButtonIndex = -1;
        }
        // Redraws so the removed highlights disappear.
        keyboard.invalidateKeyboard();
    }

    public abstract void determineLastSelectedButtonIndex(MySpinKeyboardButton button);

    /**
     * Called when the flyin is updated. Does nothing by default.
     */
    public void onFlyinUpdated() {
    }

    /**
     * Called when a flyin is added. Does nothing by default.
     */
    public void onFlyinAdded() {
    }

    /**
     * Called when the flyin is dismissed. Does nothing by default.
     */
    public void onFlyinDismissed() {
    }

    public void onPredictionsUpdated() {
    }

    public void onPredictionsAdded() {
    }

    public void onPredictionsDismissed() {
    }

    /**
     * When the user touches the keyboard, clear the focused button.
     *
     * @param e the motion event
     */
    public void onTouchEvent(MotionEvent e) {
        // Only the initial touch clears focus. Moves and releases are ignored.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            clearFocus();
        }
    }

    /**
     * Processes a {@link KeyEvent}.
     *
     * @param event the key event
     */
    public abstract boolean process(@NonNull KeyEvent event);

    public void reset() {
        clearFocus();
        // skipNextReset holds for exactly one reset. After a keyboard switch the shared saved
        // state is kept and the flag is consumed.
        if (!skipNextReset) {
            if (lastSelectedButtonIndex > -1) {
                lastSelectedButtonIndex = -1;
            }
            // After clearing, the next restoreState starts from the default indices.
            savedState.clearState();
        } else {
            skipNextReset = false;
        }
    }

    /**
     * Restores the focus state saved by {@link #saveState()}, or initializes it if none was saved.
     */
    public void restoreState() {
        // savedState is static, so state saved by one controller is restored by another. The
        // default uses the current button count as trailingCount, so no index shift is applied
        // below.
        if (!savedState.hasSavedState()) {
            // initialize lastSelectedButtonIndex and selectedButtonIndex
            savedState.initialize(keyboard.getButtons().size());
        }

        // focus on the last selected button *without showing* focus -- it will be a basis
        // for determining the next selected button.
        lastSelectedButtonIndex = savedState.lastSelectedButtonIndex;
        lastSelectedButton = savedState.lastSelectedButton;
        if (lastSelectedButtonIndex > -1) {
            // a special key is looked up by its text
            boolean lastButtonFound = false;
            if (lastSelectedButton != null && lastSelectedButton.isSpecialKey()) {
                for (int i = 0; i < keyboard.getButtons().size(); i++) {
                    if (keyboard.getButtons().get(i).getText().equals(lastSelectedButton.getText())) {
                        lastSelectedButtonIndex = i;
                        lastButtonFound = true;
                        break;
                    }
                }
            }
            if (!lastButtonFound) {  // otherwise shift the index by the change in button count
                // Indices stay relative to the end of the list. Saved index 30 of 33 buttons
                // becomes 32 with 35 buttons, then is clamped to 0..size-1.
                lastSelectedButtonIndex += keyboard.getButtons().size() - savedState.trailingCount;
                lastSelectedButtonIndex = Math.max(0, lastSelectedButtonIndex);
                lastSelectedButtonIndex = Math.min(keyboard.getButtons().size() - 1, lastSelectedButtonIndex);
            }
        }

        // In touch mode only the last-selected index is restored, as a basis for navigation. The
        // visible selection and the flyin index are not restored.
        if (keyboard.isTouchModeEnabled()) {
            clearFocus();
            return;
        }

        selectedButtonIndex = savedState.selectedButtonIndex;
        selectedButton = savedState.selectedButton;
        if (selectedButtonIndex > -1) {
            // a special key is looked up by its text
            boolean selectedButtonFound = false;
            if (selectedButton != null && selectedButton.isSpecialKey()) {
                for (int i = 0; i < keyboard.getButtons().size(); i++) {
                    if (keyboard.getButtons().get(i).getText().equals(selectedButton.getText())) {
                        selectedButtonIndex = i;
                        selectedButtonFound = true;
                        break;
                    }
                }
            }
            // Indices 0 and 1 stay anchored to the start and are not shifted. Other indices get
            // the change in button count, plus the flyin count when a flyin is shown.
            if (!selectedButtonFound && selectedButtonIndex != 0 && selectedButtonIndex != 1) {
                // remove previous focus display from the first key
                keyboard.getButtons().get(0).setButtonSelected(false);
                int targetTrailing = keyboard.getButtons().size() - savedState.trailingCount;
                if (keyboard.isShowingFlyin()) {
                    targetTrailing += keyboard.getFlyinButtons().size();
                }
                selectedButtonIndex += targetTrailing;
            }

            // Clamping applies on every path, including a special key found by its text.
            selectedButtonIndex = Math.max(0, selectedButtonIndex);
            selectedButtonIndex = Math.min(keyboard.getButtons().size() - 1, selectedButtonIndex);

            keyboard.getButtons().get(selectedButtonIndex).setButtonSelected(true);
        }

        selectedFlyinButtonIndex = savedState.selectedFlyinButtonIndex;
        if (selectedFlyinButtonIndex > -1) {
            // The flyin list must still hold the saved index, since it is not range-checked here.
            keyboard.getFlyinButtons().get(selectedFlyinButtonIndex).setButtonSelected(true);
        }
        KbLogger.logDebug("KeyboardFocusController/restoreState, Focus state was restored");
    }

    /**
     * Saves the currently selected button so that it can be restored later on
     * and resets {@link #selectedButtonIndex}, {@link #selectedFlyinButtonIndex} and {@link #lastSelectedButtonIndex}.
     */
    public void saveState() {
        // Nothing is saved when no index is set, which leaves any earlier saved state in place.
        if (selectedButtonIndex > -1 || selectedFlyinButtonIndex > -1 || lastSelectedButtonIndex > -1) {
            if (selectedButtonIndex > -1) {
                // When the index is out of range, the previously stored selectedButton is saved
                // with it.
                if (selectedButtonIndex < keyboard.getButtons().size()) {
                    // remove display focus from the key if needed
                    selectedButton = keyboard.getButtons().get(selectedButtonIndex);
                    selectedButton.setButtonSelected(false);
                }
            }
            if (lastSelectedButtonIndex > -1 && lastSelectedButtonIndex < keyboard.getButtons().size()) {
                lastSelectedButton = keyboard.getButtons().get(lastSelectedButtonIndex);
            }
            // trailingCount records the current button count, so restoreState can shift indices by
            // the change.
            savedState.saveState2(selectedButtonIndex, selectedButton, lastSelectedButtonIndex, lastSelectedButton,
                    selectedFlyinButtonIndex, keyboard.getButtons().size());

            // reset the state
            selectedButtonIndex = -1;
            selectedFlyinButtonIndex = -1;
            lastSelectedButtonIndex = -1;
            KbLogger.logDebug("KeyboardFocusController/saveState, Focus state was saved");
        }
    }

    /**
     * Setter for {@link #lastSelectedButtonIndex}.
     *
     * @param lastSelectedButtonIndex the new index to be set
     */
    public void setLastSelectedButtonIndex(int lastSelectedButtonIndex) {
        this.lastSelectedButtonIndex = lastSelectedButtonIndex;
    }

    /**
     * Setter for {@link #selectedButtonIndex}.
     * @param selectedButtonIndex the new index to be set
     */
    public void setSelectedButtonIndex(int selectedButtonIndex) {
        this.selectedButtonIndex = selectedButtonIndex;
    }

    /**
     * Setter for {@link #selectedFlyinButtonIndex}.
     * @param selectedFlyinButtonIndex the new index to be set
     */
    public void setSelectedFlyinButtonIndex(int selectedFlyinButtonIndex) {
        this.selectedFlyinButtonIndex = selectedFlyinButtonIndex;
    }

    public void switchKeyboard(@Nullable MySpinKeyboardButton targetButton) {
        // This is set even when targetButton is null, so the next reset keeps the saved state.
        skipNextReset = true;
        if (targetButton != null) {
            // indexOf yields -1 when the target is not in the main button list.
            this.selectedButtonIndex = keyboard.getButtons().indexOf(targetButton);
            selectedButton = targetButton;
            // Must run before saveState so that the saved last index matches the target.
            determineLastSelectedButtonIndex(targetButton);
            saveState();
        }
    }

    /**
     * Class to encapsulate and handle {@link KeyboardFocusController} state handling.
     */
    protected static class FocusState {
        private int selectedButtonIndex;
        private MySpinKeyboardButton selectedButton;
        private int lastSelectedButtonIndex;
        private MySpinKeyboardButton lastSelectedButton;
        private int selectedFlyinButtonIndex;
        private int trailingCount;
        /**
         * Starts empty, so the first restoreState initializes it.
         */
        private boolean hasState = false;

        FocusState() {
        }

        /**
         * Default state: both indices point at button 1, with no remembered buttons and no flyin
         * selection.
         */
        void initialize(int targetTrailingCount) {
            this.selectedButtonIndex = 1;
            this.selectedButton = null;
            this.lastSelectedButtonIndex = 1;
            this.lastSelectedButton = null;
            this.selectedFlyinButtonIndex = -1;
            this.trailingCount = targetTrailingCount;
            hasState = true;
        }

        private boolean hasSavedState() {
            return hasState;
        }

        void clearState() {
            hasState = false;
        }

        void saveState2(int targetSelectedButtonIndex, MySpinKeyboardButton targetSelectedButton,
                        int targetLastSelectedButtonIndex, MySpinKeyboardButton targetLastSelectedButton,
                        int targetSelectedFlyinButtonIndex, int targetTrailingCount) {
            this.selectedButtonIndex = targetSelectedButtonIndex;
            this.selectedButton = targetSelectedButton;
            this.lastSelectedButtonIndex = targetLastSelectedButtonIndex;
            this.lastSelectedButton = targetLastSelectedButton;
            this.selectedFlyinButtonIndex = targetSelectedFlyinButtonIndex;
            this.trailingCount = targetTrailingCount;
            hasState = true;
        }
    }
}
