// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.keyboardlib.uielements.keyboardfocuscontroller;

import androidx.annotation.NonNull;

import com.bosch.myspin.keyboardlib.FocusableKeyboard;

/**
 * Creates the focus controller that fits the head unit's focus control capability.
 */
public final class KeyboardFocusControllerFactory {
    private KeyboardFocusControllerFactory() {
    }

    /**
     * @param wrapAround whether moving past the last key continues at the first one
     */
    @NonNull
    public static KeyboardFocusController create(int capability, boolean wrapAround,
                                                 @NonNull FocusableKeyboard keyboard) {
        return new KnobFocusController(keyboard, capability != 0, wrapAround);
    }
}
