// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.keyboardlib.uielements.keyboardfocuscontroller;

import android.graphics.Rect;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.bosch.myspin.keyboardlib.FocusableKeyboard;
import com.bosch.myspin.keyboardlib.uielements.MySpinKeyboardButton;

import java.util.List;

/**
 * Walks the keys with the cursor keys (left/right: previous/next key, up/down: nearest key of the
 * row above/below) and presses the focused key with OK. The first move only shows the focus.
 */
final class KnobFocusController extends KeyboardFocusController {
    private final boolean enabled;
    private final boolean wrapAround;

    KnobFocusController(@NonNull FocusableKeyboard keyboard, boolean enabled, boolean wrapAround) {
        super(keyboard);
        this.enabled = enabled;
        this.wrapAround = wrapAround;
    }

    @Override
    public void determineLastSelectedButtonIndex(MySpinKeyboardButton button) {
        lastSelectedButtonIndex = keyboard.getButtons().indexOf(button);
    }

    @Override
    public boolean process(@NonNull KeyEvent event) {
        final int code = event.getKeyCode();
        final boolean press = code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_DPAD_CENTER;
        if (!enabled || !(press || code == KeyEvent.KEYCODE_DPAD_LEFT || code == KeyEvent.KEYCODE_DPAD_RIGHT
                || code == KeyEvent.KEYCODE_DPAD_UP || code == KeyEvent.KEYCODE_DPAD_DOWN)) {
            return false;
        }
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        final boolean predictions = keyboard.isShowingPrediction();
        final List<MySpinKeyboardButton> list = predictions ? keyboard.getPredictionButtons() : keyboard.getButtons();
        if (list.isEmpty()) {
            return false;
        }
        int index = predictions ? selectedPredictionButtonIndex : selectedButtonIndex;
        final boolean focused = index >= 0 && index < list.size();
        if (press) {
            if (!focused) {
                return false;
            }
            keyboard.pressButton(list.get(index));
            return true;
        }
        if (!focused) {
            index = Math.min(Math.max(lastSelectedButtonIndex, 0), list.size() - 1);
        } else if (code == KeyEvent.KEYCODE_DPAD_LEFT || code == KeyEvent.KEYCODE_DPAD_RIGHT) {
            index = step(index, code == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 1, list.size());
        } else {
            index = nearestInNextRow(list, index, code == KeyEvent.KEYCODE_DPAD_UP ? -1 : 1);
        }
        focus(list, index, predictions);
        return true;
    }

    private int step(int index, int delta, int size) {
        final int next = index + delta;
        if (next < 0 || next >= size) {
            return wrapAround ? (next + size) % size : index;
        }
        return next;
    }

    /**
     * The key of the closest row in the given direction whose center is nearest horizontally; the
     * key itself when there is no such row.
     */
    private static int nearestInNextRow(List<MySpinKeyboardButton> list, int index, int direction) {
        final Rect from = list.get(index).getPosition();
        int best = index;
        int bestDy = Integer.MAX_VALUE;
        int bestDx = Integer.MAX_VALUE;
        for (int i = 0; i < list.size(); i++) {
            final Rect to = list.get(i).getPosition();
            final int dy = (to.centerY() - from.centerY()) * direction;
            if (dy <= 2) {
                continue;
            }
            final int dx = Math.abs(to.centerX() - from.centerX());
            if (dy < bestDy - 2 || (Math.abs(dy - bestDy) <= 2 && dx < bestDx)) {
                best = i;
                bestDy = dy;
                bestDx = dx;
            }
        }
        return best;
    }

    private void focus(List<MySpinKeyboardButton> list, int index, boolean predictions) {
        clearFocus();
        final MySpinKeyboardButton button = list.get(index);
        button.setButtonSelected(true);
        focusedButton = button;
        focusCleared = false;
        if (predictions) {
            selectedPredictionButtonIndex = index;
        } else {
            selectedButtonIndex = index;
            lastSelectedButtonIndex = index;
        }
        keyboard.invalidateKeyboard();
    }
}
