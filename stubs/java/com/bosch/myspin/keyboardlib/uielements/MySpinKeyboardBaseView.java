// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.keyboardlib.uielements;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bosch.myspin.keyboardlib.AlphabetKeyboardLayout;
import com.bosch.myspin.keyboardlib.FocusableKeyboard;
import com.bosch.myspin.keyboardlib.KeyboardLayout;
import com.bosch.myspin.keyboardlib.resource.KeyboardResources;
import com.bosch.myspin.keyboardlib.uielements.keyboardfocuscontroller.KeyboardFocusController;
import com.bosch.myspin.keyboardlib.uielements.keyboardfocuscontroller.KeyboardFocusControllerFactory;
import com.bosch.myspin.keyboardlib.uielements.keyboardfocuscontroller.KeyboardFocusProvider;
import com.bosch.myspin.serversdk.uielements.keyboardinterface.KeyboardRegister;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * On-screen keyboard drawn for the head unit. It lays the rows of {@link #getKeyLabels(int)} out
 * under a top strip (where fly-in candidates appear), writes into an EditText and can be walked
 * with the head unit's focus controls. Types: 1001 lower case, 1002 shift for one letter, 1003
 * caps lock, 1004 digits, 1005 symbols. Subclasses change the text handling through the hooks.
 */
@SuppressLint("ViewConstructor")
public abstract class MySpinKeyboardBaseView extends View implements FocusableKeyboard {

    private static final KeyboardLayout defaultLayout = new AlphabetKeyboardLayout();
    private static int rowCount = 6;
    private static int relatedKeyboardHeight;

    @NonNull
    protected final Context context;
    @NonNull
    protected final DisplayMetrics displayMetrics;
    @Nullable
    private final Integer focusColor;

    private final EditTextInputWriter editTextWriter = new EditTextInputWriter();
    protected KeyboardInputWriter inputWriter = editTextWriter;
    protected KeyboardInputWriter connectedHost = editTextWriter;

    protected int keyboardWidth;
    protected int keyboardHeight;
    protected float scale;
    protected int sideInset;
    protected int bottomInset;
    protected float textSize;
    protected int rightPadding;
    protected Rect[] keyBounds = {new Rect()};

    protected int currentType;
    protected int keyboardType;

    protected final ArrayList<MySpinKeyboardButton> buttons = new ArrayList<>();
    protected ArrayList<MySpinKeyboardButton> mainButtons = buttons;
    protected final ArrayList<MySpinKeyboardButton> flyinButtons = new ArrayList<>();
    protected final ArrayList<MySpinKeyboardButton> visibleButtons = new ArrayList<>();
    protected final ArrayList<MySpinKeyboardButton> navigationButtons = new ArrayList<>();
    /**
     * The function row (last row) of the current layout.
     */
    protected final ArrayList<MySpinKeyboardButton> WindowSession = new ArrayList<>();
    protected final int[] rowCounts = new int[5];

    protected int currentPage;
    protected int pageCount;
    protected int selectedIndex;
    protected int candidateIndex;
    protected boolean flyinShown;
    protected boolean predictionsShown;
    protected boolean dismissOnInput = true;
    protected boolean predictionPending;

    protected MySpinKeyboardButton currentFlyinButton;
    /**
     * The key pressed last.
     */
    protected MySpinKeyboardButton selectedButton;
    protected MySpinKeyboardButton spaceLabel;
    /**
     * The language key, focused again after the keyboard was switched.
     */
    protected MySpinKeyboardButton defaultKeyboard;

    protected Drawable buttonBackground = new ColorDrawable(0xFF3A3F42);
    protected Drawable buttonBackgroundPressed = new ColorDrawable(0xFF6A7175);
    protected Drawable keyBackground = new ColorDrawable(0xFF202427);

    protected KeyboardFocusController focusController;
    protected final StateStore stateStore = new StateStore();

    protected String backspaceKey = "*del";
    protected String resetKey;
    protected String okLabel;
    protected String doneLabel;
    protected String goLabel;
    protected String prevLabel;
    protected String nextLabel;
    protected String searchLabel;

    @Nullable
    private MySpinKeyboardButton touchedButton;

    /**
     * Saves and restores the focus across a rebuild of the keys.
     */
    protected final class StateStore {
        public void saveState() {
            if (focusController != null) {
                focusController.saveState();
            }
        }

        public void restoreState() {
            if (focusController != null) {
                focusController.restoreState();
            }
        }
    }

    /**
     * @param type         keyboard type, 1001 when it is none of 1001..1005
     * @param windowWidth  width of the keyboard in pixels
     * @param windowHeight height of the keyboard in pixels
     * @param focusColor   color of the focus frame, or null for the default
     * @param metrics      display metrics to size keys and text with, or null for the context's
     */
    public MySpinKeyboardBaseView(Context context, int type, int windowWidth, int windowHeight,
                                  @ColorInt @Nullable Integer focusColor, @Nullable DisplayMetrics metrics) {
        super(context);
        this.context = context;
        this.displayMetrics = metrics != null ? metrics : context.getResources().getDisplayMetrics();
        this.focusColor = focusColor;
        currentType = type >= 1001 && type <= 1005 ? type : 1001;
        keyboardType = currentType;
        keyboardWidth = windowWidth;
        keyboardHeight = windowHeight;
        relatedKeyboardHeight = (int) (windowHeight * 0.76f);
        createButtons();
        initLayout();
        createFocusController();
        setVisibility(GONE);
    }

    public MySpinKeyboardBaseView(Context context, int windowWidth, int windowHeight,
                                  @ColorInt @Nullable Integer focusColor, @Nullable DisplayMetrics metrics) {
        this(context, 1001, windowWidth, windowHeight, focusColor, metrics);
    }

    /**
     * Rows of the head unit's layout grid; key and text sizes follow it.
     */
    public static int getRowCount() {
        return rowCount;
    }

    public static void setRowCount(int rows) {
        if (rows > 0) {
            rowCount = rows;
        }
    }

    /**
     * Height of the key area of the keyboard created or laid out last.
     */
    protected static int getRelatedKeyboardHeight() {
        return relatedKeyboardHeight;
    }

    /**
     * Makes the keyboard write into the given field.
     */
    public void setEditText(@Nullable EditText editText) {
        editTextWriter.setEditText(editText);
        refreshKeys();
    }

    @ColorInt
    protected int getFocusColor() {
        return focusColor != null ? focusColor : 0xFF3DA9F4;
    }

    // ---- building the keys ----

    protected void createFocusController() {
        focusController = KeyboardFocusControllerFactory.create(KeyboardFocusProvider.getCapability(), true, this);
    }

    /**
     * Hook to create extra buttons before the first layout.
     */
    protected void createButtons() {
    }

    protected void initLayout() {
        scale = KeyboardMetrics.getScaleFactor(rowCount);
        sideInset = dp(KeyboardMetrics.getMetric(rowCount, 1));
        bottomInset = sideInset;
        rightPadding = dp(KeyboardMetrics.getMetric(rowCount, 2));
        textSize = dp(KeyboardMetrics.getMetric(rowCount, 3)) * scale;
        refreshPredictionView();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, displayMetrics);
    }

    protected void refreshPredictionView() {
        refreshKeys();
        invalidate();
    }

    protected void reloadKeyboard() {
        refreshPredictionView();
    }

    /**
     * Rebuilds the keys of the current type.
     */
    protected void refreshKeys() {
        final String[] rows = getKeyLabels(currentType);
        buttons.clear();
        flyinButtons.clear();
        WindowSession.clear();
        mainButtons = buttons;
        flyinShown = false;
        final List<ArrayList<MySpinKeyboardButton>> grid = new ArrayList<>();
        for (int r = 0; rows != null && r < rows.length; r++) {
            final ArrayList<MySpinKeyboardButton> row = r == rows.length - 1 ? WindowSession : new ArrayList<>();
            for (String key : rows[r].trim().split(" +")) {
                if (!key.isEmpty()) {
                    row.add(createKey(key));
                }
            }
            buttons.addAll(row);
            grid.add(row);
        }
        setupSpecialButtons();
        layoutRows(grid);
        positionButtons();
        fitLabels();
        if (selectedButton == null) {
            selectedButton = spaceLabel;
        }
        invalidate();
    }

    private MySpinKeyboardButton createKey(String key) {
        final MySpinKeyboardButton button = new MySpinKeyboardButton(context, getFocusColor(), displayMetrics);
        if (!key.startsWith("*")) {
            setupButton(button, key, false, false, -1);
            return button;
        }
        button.setDescriptor(key);
        final String label = getSpecialKeyLabel(key);
        if (label == null || label.isEmpty()) {
            setupButton(button, key, true, true, currentType == 1003 ? 1 : 0);
        } else {
            setupButton(button, label, true, false, -1);
        }
        if ("*space".equals(key)) {
            spaceLabel = button;
        } else if ("*123".equals(key)) {
            resetKey = label;
        } else if ("*lang".equals(key)) {
            defaultKeyboard = button;
        }
        return button;
    }

    /**
     * Gives a button its text, role, backgrounds and (for icon keys) icon.
     */
    protected void setupButton(MySpinKeyboardButton button, String text, boolean special, boolean hasIcon, int iconState) {
        button.setText(text);
        button.setSpecialKey(special);
        button.setBackground(copy(buttonBackground));
        button.setBackgroundPressed(copy(buttonBackgroundPressed));
        button.setBackgroundSelectedPressed(copy(buttonBackgroundPressed));
        button.setTextSize(textSize);
        button.setRightPadding(rightPadding);
        if (hasIcon) {
            applyButtonIcon(button, iconState);
        }
    }

    /**
     * Adds a key to the given row; it is laid out with that row.
     */
    protected MySpinKeyboardButton addButton(ArrayList<MySpinKeyboardButton> row, String text, boolean special,
                                             boolean hasIcon, int iconState) {
        final MySpinKeyboardButton button = new MySpinKeyboardButton(context, getFocusColor(), displayMetrics);
        if (text.startsWith("*")) {
            button.setDescriptor(text);
        }
        setupButton(button, text, special, hasIcon, iconState);
        row.add(button);
        buttons.add(button);
        return button;
    }

    @Nullable
    private static Drawable copy(@Nullable Drawable drawable) {
        final Drawable.ConstantState state = drawable != null ? drawable.getConstantState() : null;
        return state != null ? state.newDrawable() : drawable;
    }

    /**
     * Hook to set up extra keys; runs before the rows are laid out.
     */
    protected void setupSpecialButtons() {
    }

    /**
     * Hook to place extra buttons; runs after the rows were laid out.
     */
    protected void positionButtons() {
    }

    protected void fitLabels() {
        for (MySpinKeyboardButton button : buttons) {
            button.fitLabel();
        }
    }

    /**
     * Row 0 (keyBounds[0]) is the strip for fly-ins; the key rows share the rest. Keys are one unit
     * wide, function keys 1.5 and the space bar 4; short rows are centered.
     */
    private void layoutRows(List<ArrayList<MySpinKeyboardButton>> grid) {
        final int rowHeight = Math.max(1, (keyboardHeight - bottomInset) / (grid.size() + 1));
        final int innerWidth = keyboardWidth - 2 * sideInset;
        float maxWeight = 10;
        for (ArrayList<MySpinKeyboardButton> row : grid) {
            maxWeight = Math.max(maxWeight, weight(row));
        }
        final float unit = innerWidth / maxWeight;
        keyBounds = new Rect[grid.size() + 1];
        keyBounds[0] = new Rect(sideInset, 0, keyboardWidth - sideInset, rowHeight);
        for (int r = 0; r < grid.size(); r++) {
            final ArrayList<MySpinKeyboardButton> row = grid.get(r);
            final int bottom = (r + 2) * rowHeight;
            float x = sideInset + (innerWidth - weight(row) * unit) / 2;
            keyBounds[r + 1] = new Rect((int) x, bottom - rowHeight, (int) (x + weight(row) * unit), bottom);
            for (MySpinKeyboardButton button : row) {
                final float width = weight(button) * unit;
                button.setPosition((int) x + rightPadding, bottom - rightPadding, rowHeight - 2 * rightPadding,
                        (int) width - 2 * rightPadding, true);
                x += width;
            }
        }
    }

    private static float weight(ArrayList<MySpinKeyboardButton> row) {
        float sum = 0;
        for (MySpinKeyboardButton button : row) {
            sum += weight(button);
        }
        return sum;
    }

    private static float weight(MySpinKeyboardButton button) {
        if ("*space".equals(button.getDescriptor())) {
            return 4;
        }
        return button.isSpecialKey() ? 1.5f : 1;
    }

    /**
     * Icons of the base keys: backspace, shift (state 1: locked), language and hide.
     */
    protected void applyButtonIcon(MySpinKeyboardButton button, int state) {
        final String text = button.getText();
        if ("*del".equals(text)) {
            button.setIcon(KeyboardResources.loadBitmap(displayMetrics, 20));
        } else if ("*shift".equals(text)) {
            button.setIcon(KeyboardResources.loadBitmap(displayMetrics, state == 1 ? 22 : 21));
        } else if ("*lang".equals(text)) {
            button.setIcon(KeyboardResources.loadBitmap(displayMetrics, 25));
        } else if ("*hide".equals(text)) {
            button.setIcon(KeyboardResources.loadBitmap(displayMetrics, 24));
        }
    }

    /**
     * Rows of key labels for a keyboard type (see {@link KeyboardLayout}).
     */
    protected String[] getKeyLabels(int type) {
        switch (type) {
            case 1002:
            case 1003:
                return defaultLayout.getStringArrayKeyboardLayoutShift();
            case 1004:
                return defaultLayout.getStringArrayKeyboardLayoutDigits();
            case 1005:
                return defaultLayout.getStringArrayKeyboardLayoutAlt();
            default:
                return defaultLayout.getStringArrayKeyboardLayoutMain();
        }
    }

    /**
     * Label shown on a special key, or "" for keys that show an icon. "*enter" also caches every
     * editor-action label and answers the one of the field's IME action.
     */
    protected String getSpecialKeyLabel(String desc) {
        final HashMap<String, String> labels = defaultLayout.getSpecialKeysDictionary();
        switch (desc) {
            case "*enter":
                okLabel = labels.get("keyboard_ok");
                doneLabel = labels.get("keyboard_done");
                goLabel = labels.get("keyboard_go");
                prevLabel = labels.get("keyboard_prev");
                nextLabel = labels.get("keyboard_next");
                searchLabel = labels.get("keyboard_search");
                switch (imeAction()) {
                    case EditorInfo.IME_ACTION_DONE:
                        return doneLabel;
                    case EditorInfo.IME_ACTION_GO:
                        return goLabel;
                    case EditorInfo.IME_ACTION_SEARCH:
                        return searchLabel;
                    case EditorInfo.IME_ACTION_NEXT:
                        return nextLabel;
                    case EditorInfo.IME_ACTION_PREVIOUS:
                        return prevLabel;
                    default:
                        return okLabel;
                }
            case "*space":
                return labels.get("keyboard_space");
            case "*abc":
                return labels.get("keyboard_abc");
            case "*123":
                return labels.get("keyboard_123");
            case "*alt":
                return "#+=";
            default:
                return "";
        }
    }

    /**
     * The field's IME action; IME_ACTION_UNSPECIFIED without a field.
     */
    private int imeAction() {
        final int options = inputWriter.getImeOptions();
        return options < 0 ? EditorInfo.IME_ACTION_UNSPECIFIED : options & EditorInfo.IME_MASK_ACTION;
    }

    public void setType(int type) {
        if (type != currentType && predictionsShown) {
            doRemovePrediction();
        }
        currentType = type;
        keyboardType = type;
        refreshKeys();
    }

    // ---- showing ----

    public void show() {
        setVisibility(VISIBLE);
        if (focusController != null) {
            focusController.restoreState();
        }
        invalidate();
    }

    public void hide() {
        removeFlyin();
        if (focusController != null) {
            focusController.saveState();
        }
        resetEventStates();
        setVisibility(GONE);
    }

    /**
     * The keyboard is removed for good: it stops writing into its field.
     */
    public void onDismiss() {
        inputWriter.release();
    }

    public void removeFlyin() {
        if (!doRemoveFlyin()) {
            mainButtons.removeAll(flyinButtons);
            buttons.removeAll(flyinButtons);
            flyinButtons.clear();
            if (flyinShown) {
                flyinShown = false;
                if (focusController != null) {
                    focusController.onFlyinDismissed();
                }
            }
        }
        invalidate();
    }

    /**
     * @return true if the subclass removed the fly-in itself
     */
    public boolean doRemoveFlyin() {
        return false;
    }

    /**
     * @return true if the subclass dismissed its predictions
     */
    public boolean doRemovePrediction() {
        return false;
    }

    /**
     * Puts the fly-in buttons above the keys of the strip they cover.
     */
    protected void arrangeFlyin() {
        buttons.removeAll(flyinButtons);
        buttons.addAll(flyinButtons);
        invalidate();
    }

    /**
     * Hook to refresh fly-in candidates after typing; by default there are none.
     */
    protected void refreshCandidates() {
        removeFlyin();
    }

    protected void onLanguageSwitch() {
        KeyboardRegister.getInstance().onLanguageButtonClick();
    }

    protected void resetKeys() {
        for (MySpinKeyboardButton button : buttons) {
            button.setButtonPressed(false);
            button.setButtonSelected(false);
        }
    }

    protected void resetEventStates() {
        if (touchedButton != null) {
            touchedButton.setButtonPressed(false);
        }
        touchedButton = null;
    }

    protected void resetState() {
        resetKeys();
        resetEventStates();
        predictionPending = false;
    }

    public ArrayList<MySpinKeyboardButton> getMainButtons() {
        return mainButtons;
    }

    // ---- FocusableKeyboard ----

    @Override
    public List<MySpinKeyboardButton> getButtons() {
        return buttons;
    }

    @Override
    public List<MySpinKeyboardButton> getFlyinButtons() {
        return flyinButtons;
    }

    @Override
    public List<MySpinKeyboardButton> getPredictionButtons() {
        final ArrayList<MySpinKeyboardButton> all = new ArrayList<>(visibleButtons);
        all.addAll(navigationButtons);
        return all;
    }

    @Override
    public boolean isShowingPrediction() {
        return predictionsShown;
    }

    @Override
    public boolean isShowingFlyin() {
        return flyinShown;
    }

    @Override
    public boolean isTouchModeEnabled() {
        return inputWriter.isTouchMode(getContext());
    }

    @Override
    public void invalidateKeyboard() {
        invalidate();
    }

    /**
     * Hands a head unit key to the focus controller while the keyboard is shown.
     *
     * @return true if the keyboard used the key
     */
    public boolean processKeyEvent(@NonNull KeyEvent event) {
        return getVisibility() == VISIBLE && focusController != null && focusController.process(event);
    }

    // ---- key handling ----

    @Override
    public void pressButton(MySpinKeyboardButton button) {
        if (button == null || button.getText() == null) {
            return;
        }
        selectedButton = button;
        final String desc = button.getDescriptor();
        if (button.isFlyinButton() || button.isPredictionButton() || (desc == null && button.isSpecialKey())) {
            if (button.isFlyinButton()) {
                selectedIndex = flyinButtons.indexOf(button);
                if (getFlyinActionCode(button.getText()) != 0) {
                    removeFlyin();
                    return;
                }
            }
            handleButtonClick(button);
            invalidate();
            return;
        }
        final int start = inputWriter.getSelectionStart();
        final int end = inputWriter.getSelectionEnd();
        if (onKeyPressed(button.getText(), start, end)
                || (desc != null && onSpecialButton(button, start, end))
                || onSpecialKeyPressed(button, start, end)) {
            invalidate();
            return;
        }
        switch (desc == null ? "" : desc) {
            case "*del":
                if (!onBackspace(start, end) && !handleBackspace(start, end) && !deleteBidiBeforeCursor(start, end)) {
                    deleteBeforeCursor(start, end);
                }
                break;
            case "*shift":
                setType(currentType == 1001 ? 1002 : currentType == 1002 ? 1003 : 1001);
                break;
            case "*123":
                setType(1004);
                break;
            case "*alt":
                setType(1005);
                break;
            case "*abc":
                setType(1001);
                break;
            case "*space":
                writeBidiText(" ", start, end);
                break;
            case "*enter":
                final int action = imeAction();
                inputWriter.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                break;
            case "*lang":
                onLanguageSwitch();
                break;
            case "*hide":
                hide();
                break;
            default:
                handleButtonClick(button);
                break;
        }
        invalidate();
    }

    /**
     * Handles a character key, or a fly-in / prediction button: its text is written at the
     * selection.
     */
    protected void handleButtonClick(MySpinKeyboardButton button) {
        final String text = button.getText();
        if (text == null) {
            return;
        }
        final int start = inputWriter.getSelectionStart();
        final int end = inputWriter.getSelectionEnd();
        if (!handleTextInput(text, start, end)) {
            writeBidiText(text, start, end);
        }
        if (currentType == 1002) {
            setType(1001);
        }
        predictionPending = true;
        refreshCandidates();
    }

    private void deleteBeforeCursor(int start, int end) {
        final int from = Math.min(start, end);
        final int to = Math.max(start, end);
        if (from != to) {
            inputWriter.writeText("", from, to);
            inputWriter.setSelection(from);
        } else if (from > 0) {
            inputWriter.writeText("", from - 1, from);
            inputWriter.setSelection(from - 1);
        }
    }

    /**
     * @return 0: a fly-in press writes its text; anything else just closes the fly-in
     */
    protected int getFlyinActionCode(String text) {
        return 0;
    }

    /**
     * First hook for every key press (by label); true means handled.
     */
    protected boolean onKeyPressed(String key, int selectionStart, int selectionEnd) {
        return false;
    }

    protected boolean onSpecialButton(MySpinKeyboardButton button, int selectionStart, int selectionEnd) {
        return false;
    }

    protected boolean onSpecialKeyPressed(MySpinKeyboardButton button, int selectionStart, int selectionEnd) {
        return false;
    }

    protected boolean onBackspace(int selectionStart, int selectionEnd) {
        return false;
    }

    protected boolean handleBackspace(int selectionStart, int selectionEnd) {
        return false;
    }

    protected boolean deleteBidiBeforeCursor(int selectionStart, int selectionEnd) {
        return false;
    }

    protected boolean handleTextInput(String text, int selectionStart, int selectionEnd) {
        return false;
    }

    protected boolean tryWriteBidiText(String text, int selectionStart, int selectionEnd) {
        return false;
    }

    /**
     * Writes text over the selection and puts the cursor after it.
     */
    protected void writeBidiText(String text, int selectionStart, int selectionEnd) {
        if (tryWriteBidiText(text, selectionStart, selectionEnd)) {
            return;
        }
        inputWriter.writeText(text, selectionStart, selectionEnd);
        if (!inputWriter.maxLimitExceeded()) {
            inputWriter.setSelection(selectionStart + text.length());
        }
    }

    /**
     * Switches the keyboard between English and Japanese input: toggles like the language key.
     */
    protected void showJpenInput(ArrayList<MySpinKeyboardButton> row, int x, int y, int selectionStart, int selectionEnd) {
        if (!onKeyPressed("あ/EN", selectionStart, selectionEnd)) {
            onLanguageSwitch();
        }
    }

    // ---- view ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(keyboardWidth, widthMeasureSpec), resolveSize(keyboardHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        keyBackground.setBounds(0, 0, r - l, b - t);
        if (r - l > 0 && b - t > 0 && (r - l != keyboardWidth || b - t != keyboardHeight)) {
            keyboardWidth = r - l;
            keyboardHeight = b - t;
            relatedKeyboardHeight = (int) (keyboardHeight * 0.76f);
            refreshKeys();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        keyBackground.draw(canvas);
        for (MySpinKeyboardButton button : mainButtons) {
            button.draw(canvas);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                resetEventStates();
                touchedButton = findButton(x, y);
                if (touchedButton != null) {
                    touchedButton.setButtonPressed(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedButton != null && !touchedButton.getPosition().contains(x, y)) {
                    resetEventStates();
                }
                break;
            case MotionEvent.ACTION_UP:
                final MySpinKeyboardButton released = touchedButton;
                resetEventStates();
                if (released != null && released.getPosition().contains(x, y)) {
                    pressButton(released);
                }
                break;
            default:
                resetEventStates();
                break;
        }
        invalidate();
        return true;
    }

    @Nullable
    private MySpinKeyboardButton findButton(int x, int y) {
        for (int i = mainButtons.size() - 1; i >= 0; i--) {
            if (mainButtons.get(i).getPosition().contains(x, y)) {
                return mainButtons.get(i);
            }
        }
        return null;
    }
}
