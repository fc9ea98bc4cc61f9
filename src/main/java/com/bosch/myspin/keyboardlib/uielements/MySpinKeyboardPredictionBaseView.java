/*
 * Adds a word-prediction grid and a strip of fly-in suggestion buttons on top of the base keyboard
 * view. setPredictionState switches between showing predictions (ADD/UPDATE) and the fly-in strip
 * (DISMISS), seeding or clearing pageStarts and notifying the focus controller.
 * buildPredictionButtons lays out one page of up to five rows by five columns from the current
 * page start, records where the next page begins, and then appends the close, up and down buttons.
 * While predictions are shown, onDraw and onTouchEvent swap predictionButtons in for mainButtons
 * and restore the keyboard list afterwards. Subclasses supply the key refresh, text commit and
 * word-width logic.
 */
package com.bosch.myspin.keyboardlib.uielements;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.bosch.myspin.keyboardlib.resource.KeyboardResources;
import com.bosch.myspin.keyboardlib.uielements.keyboardfocuscontroller.KeyboardFocusControllerFactory;
import com.bosch.myspin.keyboardlib.uielements.keyboardfocuscontroller.KeyboardFocusProvider;
import com.bosch.myspin.keyboardlib.utils.KbLogger;
import com.bosch.myspin.serversdk.uielements.keyboardinterface.KeyboardRegister;

import java.util.ArrayList;

/**
 * Base class to handle predictions
 */
public abstract class MySpinKeyboardPredictionBaseView extends MySpinKeyboardBaseView {

    /**
     * The different prediction states
     */
    public enum PredictionState {
        /**
         * state to add new predictions
         */
        ADD,
        /**
         * state to update existing predictions
         */
        UPDATE,
        /**
         * state to dismiss existing predictions
         */
        DISMISS
    }

    /**
     * Static, so one setting is shared by every instance; getKeyLabels reads it to choose between
     * label sets, and onLanguageSwitch turns it back on.
     */
    private static boolean predictionEnabled = true;// Indicates if the prediction is enabled

    /**
     * Key label sets, chosen by keyboard type and by whether prediction is enabled
     */
    protected String[] primaryLabels, secondaryLabels, shiftedPrimaryLabels;
    /**
     * getKeyLabels returns the unshifted array of each pair while prediction is enabled and the
     * shifted one otherwise.
     */
    protected String[] expandLabels, shiftedExpandLabels;
    protected String[] closeLabels, shiftedCloseLabels;

    /**
     * Created in createButtons; fitLabels delegates to it.
     */
    protected MySpinKeyboardButton fitButton;
    /**
     * Their text tags, set in setupSpecialButtons, are what applyButtonIcon and handleButtonClick
     * switch on.
     */
    protected MySpinKeyboardButton expandButton, closeButton, upButton, downButton;

    /**
     * Takes the place of keyBackground during onDraw while predictions are shown; onLayout sizes
     * it to the whole view.
     */
    protected final Drawable predictionBackground;
    /**
     * Normal background colour of every prediction button.
     */
    protected final int predictionBackgroundColor;

    /**
     * Entry i is the index in the prediction list of the first word on page i. ensureInitialPage
     * seeds it with 0, buildPredictionButtons appends the next start, and DISMISS and
     * resetPredictionState clear it; its size sets pageCount and decides whether a next page
     * exists.
     */
    protected final ArrayList pageStarts = new ArrayList();
    /**
     * The current page's prediction buttons followed by the three navigation buttons; used as
     * mainButtons while predictions are shown.
     */
    protected final ArrayList predictionButtons = new ArrayList();
    /**
     * Holds the keyboard's own mainButtons while onTouchEvent has swapped in the prediction list;
     * set back to null once restored.
     */
    protected ArrayList savedMainButtons;

    /**
     * Width of one prediction grid column, computed in positionButtons.
     */
    protected int keyWidth;
    /**
     * Margin taken twice off both the height and the width of each prediction button.
     */
    protected final int buttonInset;
    protected int keyHeight;
    /**
     * Number of labels skipped at the front of the list passed to populateFlyin;
     * resetPredictionState sets it back to 0.
     */
    protected int flyinOffset;

    protected static boolean isPredictionEnabled() {
        return predictionEnabled;
    }

    /**
     * Creates the prediction keyboard view.
     * 
     * @param context The context in which the keyboard and its listeners are running.
     * @param focusColor The color to highlight the key which is focused.
     */
    public MySpinKeyboardPredictionBaseView(Context context, int keyboardType, int inputType, @ColorInt @Nullable Integer focusColor, DisplayMetrics displayMetrics) {
        super(context, keyboardType, inputType, focusColor, displayMetrics);

        predictionBackground = new BitmapDrawable(getResources(), KeyboardResources.loadBitmap(
                displayMetrics, 33));
        predictionBackgroundColor = Color.parseColor("#4C5256");

        // Metric 2 for the current row count, converted from dp to pixels and rounded up, so 2.3
        // px becomes 3.
        buttonInset = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                KeyboardMetrics.getMetric(MySpinKeyboardBaseView.getRowCount(), 2), displayMetrics));

        // Runs after the base constructor, so the base view exists when the factory receives this
        // view.
        createFocusController();
    }

    @Override
    public boolean doRemoveFlyin() {
        // Fly-in removal is not handled here, so false is reported.
        return false;
    }

    @Override
    public boolean doRemovePrediction() {
        // Predictions are dismissed and the request is reported as handled.
        setPredictionState(PredictionState.DISMISS);
        return true;
    }

    /**
     * Called from ensureInitialPage each time predictions are added or updated, after the state
     * flags are set.
     */
    protected abstract void updatePredictionKeys();

    protected abstract void commitText(String label, int selectionStart, int selectionEnd);

    /**
     * Hook for subclasses to adjust a newly created fly-in button.
     */
    protected void onFlyinButtonCreated(MySpinKeyboardButton newButton, String label) {
    }

    /**
     * Fills wordWidthArray with the number of columns each word, starting at selIndex, spans in
     * one row; the array arrives as five entries of 1.
     */
    protected abstract void computeWordWidths(int[] wordWidthArray, ArrayList words, int selIndex);

    @Override
    protected void refreshPredictionView() {
        refreshKeys();
        invalidate();
    }

    @Override
    protected void createButtons() {
        expandButton = new MySpinKeyboardButton(context, getFocusColor(),displayMetrics);
        // Marked as fly-in so clearFlyin removes it from mainButtons with the other fly-in buttons
        // when populateFlyin prepends it.
        expandButton.setFlyinButton(true);
        closeButton = new MySpinKeyboardButton(context, getFocusColor(),displayMetrics);
        upButton = new MySpinKeyboardButton(context, getFocusColor(),displayMetrics);
        downButton = new MySpinKeyboardButton(context, getFocusColor(),displayMetrics);
        fitButton = new MySpinKeyboardButton(context, getFocusColor(),displayMetrics);
    }

    @Override
    protected void positionButtons() {
        int minSidePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10.0f, displayMetrics);
        int navKeyWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                60.0f, displayMetrics);

        // About 17.3% of the keyboard width, so five columns take about 86%; a 1000 px keyboard
        // gives 172 px columns.
        keyWidth = (int) (keyboardWidth * 0.1728763f);
        // For a related height of 760 and scale 1: 760 / 0.76 = 1000, times 0.165 gives 165 px.
        keyHeight = (int) (MySpinKeyboardBaseView.getRelatedKeyboardHeight() / 0.76f * 0.16509434580802917 * scale);

        int vkbSpace = (int) (keyboardWidth * 0.020864382f);
        int vkbHorSpace = (int) (keyboardWidth * 0.016393442f) + minSidePadding;
        // x lies right of the five grid columns, where the close, up and down buttons stand; with
        // width 1000 at density 1, vkbHorSpace is 16 + 10 = 26 and x = 26 + 5 * 172 = 886.
        int x = vkbHorSpace + keyWidth * 5;

        int width = keyboardWidth - sideInset;
        // Midpoint used to stack the up and down buttons around the centre of the grid.
        int vPos = (vkbHorSpace + keyHeight + bottomInset) / 2;

        expandButton.setPosition(vkbHorSpace, keyBounds[0].bottom, vkbSpace, navKeyWidth, false);
        closeButton.setPosition(x, vkbSpace + keyHeight, vkbSpace, width, false);
        upButton.setPosition(x, vPos, vPos - keyHeight, width, false);
        downButton.setPosition(x, vPos + keyHeight, vPos, width, false);
    }

    @Override
    protected void fitLabels() {
        fitButton.fitLabel();
    }

    /**
     * Set the image on a button according to its tag.
     *
     * @param button Button for graphics manipulation.
     * @param state State of the button.
     */
    @Override
    protected void applyButtonIcon(MySpinKeyboardButton button, int state) {
        // The base class handles its own buttons first; the switch then sets the icon for the four
        // tags set in setupSpecialButtons, and any other text only logs a warning.
        super.applyButtonIcon(button, state);
        switch (button.getText()) {
            case "*expand":
                button.setIcon(KeyboardResources.loadBitmap(displayMetrics, 32));
                break;
            case "*close":
                button.setIcon(KeyboardResources.loadBitmap(displayMetrics, 31));
                break;
            case "*up":
                // Up and down swap icons on state 1, matching the icons updateNavigationIcons
                // picks from the page position.
                button.setIcon(KeyboardResources.loadBitmap(displayMetrics, state == 1
                        ? 30
                        : 29));
                break;
            case "*down":
                button.setIcon(KeyboardResources.loadBitmap(displayMetrics, state == 1
                        ? 28
                        : 27));
                break;
            default:
                KbLogger.logWarning("setButtonIcon: Unpredictable tag");
                break;
        }
    }

    /**
     * Set all needed attributes for the buttons.
     */
    @Override
    protected void setupSpecialButtons() {
        super.setupSpecialButtons();

        setupButton(expandButton, "*expand", true, true, 0);
        setupButton(closeButton, "*close", true, true, 0);
        setupButton(upButton, "*up", true, true, 1);
        setupButton(downButton, "*down", true, true, 1);
    }

    /**
     * Create the flyin button list
     *
     * @param flyinButtonList A list with the fly-in labels as list.
     */
    protected void populateFlyin(ArrayList flyinButtonList) {
        // Earlier fly-in buttons are removed from mainButtons first, so repeated calls do not
        // stack duplicates; an empty list only clears the flag and does not notify the focus
        // controller.
        clearFlyin();
        if (flyinButtonList.isEmpty()) {
            flyinShown = false;
        } else {
            int flyinStartX = (int) (keyboardWidth * 0.2f);
            int flyinButtonHeight = (int) android.util.TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    50.0f, displayMetrics);
            int flyinSpaceStart = (int) android.util.TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    26.0f, displayMetrics);
            int flyinVertSpace = (int) (flyinButtonHeight * 0.05f);
            int startBorderX = (int) android.util.TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    105.0f, displayMetrics);
            // flyinStartX only shrinks the width budget. With width 1000 at density 1: 1000 - 200
            // - 105 = 695 px available.
            int endBorderX = keyboardWidth - flyinStartX - startBorderX;

            // Labels are taken from flyinOffset on; the first one that does not fit ends the loop,
            // so shorter labels after it are not tried.
            for (int fi = 0; fi < flyinButtonList.size() - flyinOffset; fi++) {
                String flyinLabel = (String) flyinButtonList.get(fi + flyinOffset);
                // Each label costs 50 dp plus 26 dp per character: "hello" at density 1 needs 50 +
                // 130 = 180 px, leaving 515.
                int size = flyinButtonHeight + flyinSpaceStart * flyinLabel.length();
                if (endBorderX < size) {
                    break;
                }
                currentFlyinButton = new MySpinKeyboardButton(context, getFocusColor(),displayMetrics);
                // Each button gets its own drawable from the constant state, so pressed or
                // selected state on one button does not affect another; without a constant state
                // the background is null.
                Drawable.ConstantState bgConstant = buttonBackground.getConstantState();
                currentFlyinButton.setBackground(bgConstant != null ? bgConstant.newDrawable() : null);
                bgConstant = buttonBackgroundPressed.getConstantState();
                currentFlyinButton.setBackgroundPressed(bgConstant != null ? bgConstant.newDrawable() : null);
                currentFlyinButton.setBackgroundSelectedPressed(bgConstant != null ? bgConstant.newDrawable() : null);
                currentFlyinButton.setText(flyinLabel);
                currentFlyinButton.setFlyinButton(true);
                onFlyinButtonCreated(currentFlyinButton, flyinLabel);
                endBorderX -= size;
                currentFlyinButton.setPosition(startBorderX + flyinVertSpace, keyBounds[0].bottom,
                        keyBounds[0].height(), size, true);
                flyinButtons.add(currentFlyinButton);
                startBorderX = currentFlyinButton.getPosition().right;
            }

            // Fewer buttons than labels means some were skipped by offset or width, so the expand
            // button is put first; 6 labels with 4 fitting gives the expand button at index 0.
            if (flyinButtons.size() < flyinButtonList.size()) {
                flyinButtons.add(0, expandButton);
            }
            // add flyin buttons to main button layer
            mainButtons.addAll(flyinButtons);
            arrangeFlyin();

            // notify focus controller
            if (flyinShown) {
                focusController.onFlyinUpdated();
            } else {
                flyinShown = true;
                focusController.onFlyinAdded();
            }
        }
    }

    /**
     * Set all buttons for the current prediction list to the visibleButtons.
     *
     * @param predictions List of predicted words
     */
    protected void buildPredictionButtons(ArrayList predictions) {
        // All three lists and the per-row counts are rebuilt from scratch for the page, so
        // navigation buttons are appended only once per build.
        visibleButtons.clear();
        navigationButtons.clear();
        predictionButtons.clear();

        for (int i = 0; i < rowCounts.length; i++) {
            rowCounts[i] = 0;
        }

        int keyboardXOffset = (int) (0.016393442f * keyboardWidth);
        // The grid starts one key height plus about 2.1% of the width below the top.
        int keyboardYOffset = keyHeight +
                (int) (0.020864382f * keyboardWidth);

        // currentPage must already have an entry; ensureInitialPage seeds page 0 and nextPage
        // advances only to recorded pages.
        int currentPageStart = (Integer)pageStarts.get(currentPage);
        final int maxRows = 5;
        // At most five rows, ending early when the predictions run out.
        for (int row = 0; row < maxRows && currentPageStart < predictions.size(); row++) {
            int maxCol = 5;
            int[] predictionWordWidths = new int[] { 1, 1, 1, 1, 1 };
            // Entries stay 1 unless the subclass widens them; col then advances by each span, so
            // widths {2,1,1,1,1} place four words at columns 0, 2, 3 and 4.
            computeWordWidths(predictionWordWidths, predictions, currentPageStart);

            int col = 0;
            int currentPredictionP = 0;
            while (col < maxCol && currentPageStart < predictions.size()) {
                String currentPrediction = (String) predictions.get(currentPageStart);
                // The first word of the fifth row is recorded as the next page's start, only when
                // no later page is known yet, so rebuilding a page adds no duplicate; that row
                // therefore shows again as the first row of the next page.
                if (row == 4 && col == 0  && pageStarts.size() == currentPage + 1)
                {
                    pageStarts.add(currentPageStart);
                }

                MySpinKeyboardButton predictionButton = new MySpinKeyboardButton(context, getFocusColor(),displayMetrics);
                predictionButton.setBackground(predictionBackgroundColor);
                // Opaque near-black used for pressed and selected-pressed states.
                int focusColor = 0xFF191919;
                predictionButton.setBackgroundPressed(new ColorDrawable(focusColor));
                predictionButton.setBackgroundSelectedPressed(new ColorDrawable(focusColor));
                predictionButton.setText(currentPrediction);
                predictionButton.setPredictionButton(true);
                predictionButton.setSpecialKey(true);
                predictionButton.setTextSize(textSize);
                predictionButton.setRightPadding(rightPadding);
                // Width spans the word's columns minus both insets: keyWidth 172, span 2 and inset
                // 3 give 172 * 2 - 6 = 338 px.
                predictionButton.setPosition(keyboardXOffset + col * keyWidth,
                                             keyboardYOffset + row * keyHeight, keyHeight - 2 * buttonInset, keyWidth
                        * predictionWordWidths[currentPredictionP] - 2 * buttonInset, true);
                predictionButtons.add(predictionButton);
                col += predictionWordWidths[currentPredictionP++];
                currentPageStart++;
                rowCounts[row]++;
            }
        }
        updateNavigationIcons();
        // Counts recorded page starts, which can be one more than the pages visited so far.
        pageCount = pageStarts.size();
    }

    @Override
    public ArrayList<MySpinKeyboardButton> getMainButtons() {
        // While predictions show, callers get the saved keyboard list rather than the swapped-in
        // prediction list.
        return isShowingPrediction() ? savedMainButtons : mainButtons;
    }

    @Override
    public void hide() {
        // Prediction state is cleared before the base view hides.
        resetPredictionState();
        resetEventStates();
        super.hide();
    }

    @Override
    public void onDismiss() {
        focusController.reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The swap lasts only for the base draw call, so the base draws the prediction buttons
        // over the prediction background, and the keyboard fields are restored before returning.
        Drawable currentKeyBackground = keyBackground;
        ArrayList currentMainButtons = mainButtons;
        if (predictionsShown) {
            keyBackground = predictionBackground;
            mainButtons = predictionButtons;
        }
        super.onDraw(canvas);
        keyBackground = currentKeyBackground;
        mainButtons = currentMainButtons;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Sized after every layout so the background fills the view.
        predictionBackground.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        // The focus controller sees every touch, whether or not predictions are shown.
        focusController.onTouchEvent(me);

        // Saved even when nothing is swapped; handleButtonClick may restore and null it during the
        // base call, in which case the check below skips the restore.
        savedMainButtons = mainButtons;

        if (predictionsShown) {
            mainButtons = predictionButtons;
        }
        boolean res = super.onTouchEvent(me);

        if (savedMainButtons != null) {
            mainButtons = savedMainButtons;
            savedMainButtons = null;
        }

        return res;
    }

    protected static void setPrediction(boolean predictionEnabled) {
        MySpinKeyboardPredictionBaseView.predictionEnabled = predictionEnabled;
    }

    /**
     * Ensure that the initial prediction page exists.
     */
    private void ensureInitialPage() {
        // Only the first call after a dismiss or reset seeds page 0 and resets the page counters;
        // pageCount stays 0 until buildPredictionButtons sets it.
        if (pageStarts.isEmpty()) {
            pageStarts.add(0);
            currentPage = 0;
            pageCount = currentPage;
            closeButton.setButtonPressed(false);
        }
        // Runs on every add or update, so the subclass rebuilds keys for the current page.
        updatePredictionKeys();
    }

    protected void clearFlyin() {
        flyinButtons.clear();
        expandButton.setButtonSelected(false);
        // Buttons are collected first and removed afterwards, because removing from a list while
        // iterating it with a for-each loop throws ConcurrentModificationException.
        ArrayList<MySpinKeyboardButton> buttonsToRemove = new ArrayList<>();
        for (MySpinKeyboardButton button : (ArrayList<MySpinKeyboardButton>) mainButtons) {
            if (button.isFlyinButton()) {
                button.setButtonSelected(false);
                buttonsToRemove.add(button);
            }
        }
        mainButtons.removeAll(buttonsToRemove);
    }

    @Override
    protected String[] getKeyLabels(int type) {
        // Types 1002 and 1003 share the primary pair; unlisted types fall back to primary or
        // secondary labels.
        switch (type) {
            case 1002:
            case 1003:
                return predictionEnabled ? primaryLabels : shiftedPrimaryLabels;
            case 1004:
                return predictionEnabled ? expandLabels : shiftedExpandLabels;
            case 1005:
                return predictionEnabled ? closeLabels : shiftedCloseLabels;
            default:
                return predictionEnabled ? primaryLabels : secondaryLabels;
        }
    }

    @Override
    protected int getFlyinActionCode(String text) {
        // Both branches yield 0, so every text maps to action code 0.
        if ("*flyinpushed".equals(text)) {
            return 0;
        }
        return 0;
    }

    protected void updateNavigationIcons() {
        // Icons follow the page position: up changes when a previous page exists, down when
        // pageStarts holds a later page start.
        if (currentPage > 0) {
            upButton.setIcon(KeyboardResources.loadBitmap(displayMetrics, 30));
        } else {
            upButton.setIcon(KeyboardResources.loadBitmap(displayMetrics, 29));
        }

        if (pageStarts.size() > currentPage + 1) {
            downButton.setIcon(KeyboardResources.loadBitmap(displayMetrics, 28));
        } else {
            downButton.setIcon(KeyboardResources.loadBitmap(displayMetrics, 27));
        }

        // visibleButtons receives only the word buttons, before the navigation buttons are
        // appended to predictionButtons so they are drawn and touched with the page.
        visibleButtons.addAll(predictionButtons);
        navigationButtons.add(closeButton);
        navigationButtons.add(upButton);
        navigationButtons.add(downButton);
        predictionButtons.addAll(navigationButtons);
    }

    /**
     * Let the buttons react on a click.
     * @param button The button that was clicked. If the button is null the event will be ignored.
     */
    @Override
    protected void handleButtonClick(MySpinKeyboardButton button) {
        // Buttons without text are ignored; the selection is read before any state change.
        if (button != null && button.getText() != null) {
            int start = connectedHost.getSelectionStart();
            int end = connectedHost.getSelectionEnd();

            // The keyboard list is restored before the state changes, so a dismiss or page change
            // does not act on the swapped-in prediction list.
            if (savedMainButtons != null) {
                mainButtons = savedMainButtons;
                savedMainButtons = null;
            }

            switch (button.getText()) {
                case "*close":
                    setPredictionState(PredictionState.DISMISS);
                    return;
                case "*expand":
                    setPredictionState(PredictionState.ADD);
                    return;
                case "*up":
                    // Already on the first page, the click does nothing.
                    if (currentPage != 0) {
                        currentPage--;
                        setPredictionState(PredictionState.UPDATE);
                    }
                    return;
                case "*down":
                    nextPage();
                    return;
                default:
                    break;
            }

            // Any text that is not a navigation tag is handled as typed input, including
            // prediction words.
            String label = button.getText();
            handleCharacterInput(label, start, end);
        }
    }

    protected void handleCharacterInput(String label, int start, int end) {

        // Predictions are dismissed before input is written.
        if (predictionsShown) {
            setPredictionState(PredictionState.DISMISS);
        }

        // on these keyboard types a space is appended after punctuation
        if (":;,?!".contains(label)) {
            if (keyboardType == 1001
                    || keyboardType == 1002
                    || keyboardType == 1003) {
                // Only the first character is kept: "," with selection 4..4 writes ", " and puts
                // the caret at 6.
                String undo = label.substring(0, 1);
                label = undo + " ";
                // Writes the punctuation and a space at the selection, the caret after the space.
                connectedHost.writeText(label, start, end);
                connectedHost.setSelection(start + label.length());
                // Returning here keeps commitText from writing the label a second time.
                return;
            }
        }

        // "normal" character input
        commitText(label, start, end);
    }

    /**
     * Move to the next prediction page if one exists.
     */
    protected void nextPage() {
        int lastPage = pageStarts.size() - 1;
        // Advances only when buildPredictionButtons has recorded a later start.
        if (lastPage > currentPage) {
            currentPage++;
            setPredictionState(PredictionState.UPDATE);
        }
    }

    protected void createFocusController() {
        focusController = KeyboardFocusControllerFactory.create(KeyboardFocusProvider.getCapability(), true,
                this);
    }

    protected void setPredictionState(PredictionState state) {
        // The flags are set before the switch, so updatePredictionKeys runs with the new state;
        // predictions and fly-in are always shown in opposite states.
        boolean predictionActive = state == PredictionState.ADD || state == PredictionState.UPDATE;
        predictionsShown = predictionActive;
        flyinShown = !predictionActive;
        switch (state) {
            case ADD:
                ensureInitialPage();
                focusController.onPredictionsAdded();
                break;
            case UPDATE:
                ensureInitialPage();
                focusController.onPredictionsUpdated();
                break;
            case DISMISS:
                // Clearing the pages makes the next ADD start again at page 0 through
                // ensureInitialPage.
                pageStarts.clear();
                focusController.onPredictionsDismissed();
                break;
            default:
                KbLogger.logWarning("processPredictionList: Unpredictable state");
                break;
        }
    }

    protected void resetPredictionState() {
        // Returns to the non-prediction state without notifying the focus controller, and resets
        // the connected host.
        predictionsShown = false;
        selectedIndex = 0;
        pageStarts.clear();
        pageCount = 0;
        flyinOffset = 0;
        resetKeys();
        connectedHost.reset();
    }

    @Override
    protected void onLanguageSwitch() {
        resetKeys();
        // Prediction is re-enabled for every instance, since the flag is static, before the focus
        // controller switches keyboards and the register is notified.
        setPrediction(true);
        focusController.switchKeyboard(defaultKeyboard);

        // Notify listener
        KeyboardRegister.getInstance().onLanguageButtonClick();
    }
}
