// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bosch.myspin.keyboardlib.uielements.ComposingKeyboard;
import com.bosch.myspin.keyboardlib.uielements.MySpinKeyboardBaseView;
import com.bosch.myspin.keyboardlib.uielements.MySpinRomajiKeyboardView;
import com.bosch.myspin.keyboardlib.utils.KbLogger;
import com.bosch.myspin.serversdk.uielements.keyboardinterface.KeyboardRegister;
import com.bosch.myspin.serversdk.utils.Logger;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Shows the mySPIN keyboard instead of the phone's soft keyboard while connected: for the text
 * fields the app registered, a touch or focus opens the keyboard at the bottom of the field's
 * window. The language key switches between the Latin and the Japanese (romaji) keyboard.
 */
@MainThread
final class KeyboardHandler implements KeyboardRegister.KeyboardListener {
    static final Logger.LogComponent logComponent = Logger.LogComponent.Keyboard;

    @Nullable
    EditText editText;
    @Nullable
    MySpinKeyboardBaseView keyboard;
    private final WeakHashMap<EditText, Boolean> fields = new WeakHashMap<>();
    private boolean connected;
    private int width;
    private int height;
    private boolean japanese;
    @Nullable
    private Window presentationWindow;

    private final View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            final View.OnFocusChangeListener original = ListenerRegistry.getInstance().getFocusListener(view);
            if (original != null) {
                original.onFocusChange(view, hasFocus);
            }
            if (connected && hasFocus && view instanceof EditText) {
                editText = (EditText) view;
                showKeyboard();
            }
        }
    };

    KeyboardHandler() {
        KbLogger.setLogger(new KeyboardLoggerAdapter());
        KeyboardRegister.getInstance().register(this);
    }

    void registerEditText(@NonNull EditText field, @Nullable View.OnFocusChangeListener listener) {
        if (listener != null) {
            ListenerRegistry.getInstance().setFocusListener(field, listener);
        }
        fields.put(field, Boolean.TRUE);
        field.setOnFocusChangeListener(focusListener);
        if (connected) {
            attach(field);
        }
    }

    void onConnected(int screenWidth, int screenHeight) {
        connected = true;
        width = screenWidth;
        height = screenHeight;
        for (EditText field : new ArrayList<>(fields.keySet())) {
            attach(field);
        }
    }

    void onDisconnected() {
        connected = false;
        dismissKeyboard();
        for (EditText field : new ArrayList<>(fields.keySet())) {
            field.setShowSoftInputOnFocus(true);
            field.setOnTouchListener(ListenerRegistry.getInstance().getTouchListener(field));
        }
        editText = null;
    }

    private void attach(@NonNull EditText field) {
        field.setShowSoftInputOnFocus(false);
        final Window window = windowOf(field);
        if (window != null) {
            field.setOnTouchListener(new KeyboardTouchListener(this, window));
        }
    }

    @Nullable
    private Window windowOf(@NonNull View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return presentationWindow;
    }

    /**
     * A view was added to an observed presentation: its registered text fields get the keyboard.
     */
    void onViewAdded(@NonNull View view) {
        if (view instanceof EditText && connected && fields.containsKey(view)) {
            attach((EditText) view);
        } else if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                onViewAdded(group.getChildAt(i));
            }
        }
    }

    void onPresentationStarted(@NonNull Window window) {
        presentationWindow = window;
    }

    void onPresentationStopped() {
        presentationWindow = null;
        hideKeyboard();
    }

    void showKeyboard() {
        final EditText field = editText;
        if (!connected || field == null || !(field.getRootView() instanceof ViewGroup)) {
            return;
        }
        final ViewGroup root = (ViewGroup) field.getRootView();
        if (keyboard != null && keyboard.getParent() != root) {
            dismissKeyboard();
        }
        if (keyboard == null) {
            final int keyboardWidth = width > 0 ? width : root.getWidth();
            final int keyboardHeight = (int) ((height > 0 ? height : root.getHeight()) * 0.6f);
            keyboard = japanese
                    ? new MySpinRomajiKeyboardView(field.getContext(), keyboardWidth, keyboardHeight, null,
                    field.getResources().getDisplayMetrics())
                    : new ComposingKeyboard(field.getContext(), 1001, keyboardWidth, keyboardHeight);
            root.addView(keyboard, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, keyboardHeight,
                    Gravity.BOTTOM));
        }
        Logger.logDebug(logComponent, "KeyboardHandler/showKeyboard");
        keyboard.setEditText(field);
        keyboard.show();
    }

    void hideKeyboard() {
        if (keyboard != null && keyboard.getVisibility() == View.VISIBLE) {
            Logger.logDebug(logComponent, "KeyboardHandler/hideKeyboard");
            keyboard.hide();
        }
    }

    private void dismissKeyboard() {
        if (keyboard != null) {
            keyboard.hide();
            keyboard.onDismiss();
            if (keyboard.getParent() instanceof ViewGroup) {
                ((ViewGroup) keyboard.getParent()).removeView(keyboard);
            }
            keyboard = null;
        }
    }

    boolean isKeyboardShown() {
        return keyboard != null && keyboard.getVisibility() == View.VISIBLE;
    }

    /**
     * A head unit key while the keyboard is shown: Back hides it, the rest walks the keys.
     *
     * @return true if the keyboard used the key
     */
    boolean dispatchKey(@NonNull KeyEvent event) {
        if (!isKeyboardShown()) {
            return false;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard();
            }
            return true;
        }
        return keyboard.processKeyEvent(event);
    }

    @Override
    public void onHideRequest() {
        hideKeyboard();
    }

    @Override
    public void onLanguageButtonClick() {
        japanese = !japanese;
        final boolean shown = isKeyboardShown();
        dismissKeyboard();
        if (shown) {
            showKeyboard();
        }
    }
}
