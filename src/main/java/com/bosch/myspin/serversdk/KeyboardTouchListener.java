/*
 * Handles touches on views watched by the keyboard handler. A focusable view takes focus, and an
 * EditText touched with ACTION_UP becomes the handler's target and opens the keyboard; a
 * non-focusable view closes it. The cursor of the current target field then moves to the touched
 * position and any keyboard fly-in is removed. The event is finally passed on to the view's
 * original listener from ListenerRegistry.
 */
package com.bosch.myspin.serversdk;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.bosch.myspin.serversdk.utils.Logger;

/**
 * Touch listener used by the keyboard handler to show the keyboard and place the cursor in an {@link EditText}.
 *
 */
final class KeyboardTouchListener implements View.OnTouchListener {

    /**
     * Reference to keyboard handler.
     */
    final KeyboardHandler handler;

    /**
     * Window from which input is requested
     */
    final Window window;

    /**
     * Constructor.
     */
    KeyboardTouchListener(final KeyboardHandler keyboardHandler, final Window window) {
        this.handler = keyboardHandler;
        this.window = window;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        // Returning false leaves the event unconsumed, so the view handles it on its own.
        if (window == null) {
            Logger.logDebug(KeyboardHandler.logComponent, "KeyboardHandler/checkChildForEditText, onTouch, keyboard has been already " +
                    "dismissed from the activity, touch event will not be further processed.");
            return false;
        }

        if (view.isFocusableInTouchMode()) {
            view.requestFocus();
            if (event.getAction() == MotionEvent.ACTION_UP
                    && view instanceof EditText) {

                handler.editText = (EditText) view;
                Logger.logDebug(KeyboardHandler.logComponent, "KeyboardHandler/show keyboard on touch");
                handler.showKeyboard();
            }
        } else {
            handler.hideKeyboard();
        }

        // The target may be the field from an earlier touch, so these coordinates can still move
        // its cursor. A null layout means offsets cannot be computed yet.
        if (handler.editText != null && handler.editText.getLayout() != null) {
            float x = event.getX();
            float y = event.getY();

            int offset = handler.editText.getOffsetForPosition(x, y);

            // move the cursor past a left-to-right embedding marker
            if (offset < handler.editText.getText().length() && offset > 0
                    && handler.editText.getText().toString().charAt(offset - 1) == '\u202a') {
                // Example: if the marker is just before offset 5 in 6 characters of text, offset
                // becomes min(8, 6) = 6, so it never passes the end.
                offset = Math.min(offset + 3, handler.editText.getText().length());
            }

            if (handler.keyboard != null) {
                handler.keyboard.removeFlyin();
            }

            handler.editText.setSelection(offset);
        }

        View.OnTouchListener originalOnTouchListener = ListenerRegistry.getInstance().getTouchListener(view);
        if (originalOnTouchListener != null) {
            originalOnTouchListener.onTouch(view, event);
        }

        // The event is consumed whether or not an original listener exists.
        return true;
    }
}
