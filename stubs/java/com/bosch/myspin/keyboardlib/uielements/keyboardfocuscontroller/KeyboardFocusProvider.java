// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.keyboardlib.uielements.keyboardfocuscontroller;

/**
 * The focus control capability of the connected head unit: 0 none, otherwise it has cursor keys or
 * a knob and an OK key.
 */
public final class KeyboardFocusProvider {
    private static volatile int capability;

    private KeyboardFocusProvider() {
    }

    public static int getCapability() {
        return capability;
    }

    public static void setCapability(int newCapability) {
        capability = newCapability;
    }
}
