// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk.uielements.keyboardinterface;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Meeting point between the app, the keyboard views and the SDK's keyboard handling: the app asks
 * the mySPIN keyboard to hide, a keyboard reports its language key.
 */
public final class KeyboardRegister {

    /**
     * Implemented by whoever shows the mySPIN keyboard.
     */
    public interface KeyboardListener {
        void onHideRequest();

        void onLanguageButtonClick();
    }

    private static final KeyboardRegister INSTANCE = new KeyboardRegister();
    private final CopyOnWriteArraySet<KeyboardListener> listeners = new CopyOnWriteArraySet<>();

    private KeyboardRegister() {
    }

    public static KeyboardRegister getInstance() {
        return INSTANCE;
    }

    public void register(@NonNull KeyboardListener listener) {
        listeners.add(listener);
    }

    public void unregister(@NonNull KeyboardListener listener) {
        listeners.remove(listener);
    }

    /**
     * Hides the mySPIN keyboard if one is shown.
     */
    public void onHideRequest() {
        for (KeyboardListener listener : listeners) {
            listener.onHideRequest();
        }
    }

    /**
     * The language key of the shown keyboard was pressed.
     */
    public void onLanguageButtonClick() {
        for (KeyboardListener listener : listeners) {
            listener.onLanguageButtonClick();
        }
    }
}
