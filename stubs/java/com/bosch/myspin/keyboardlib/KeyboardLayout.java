// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.keyboardlib;

import java.util.HashMap;

/**
 * Key labels of one keyboard language. Each layout is an array of rows, keys separated by spaces;
 * labels starting with "*" are special keys (*shift, *del, *123, *abc, *alt, *lang, *space,
 * *enter). The last row is the function row.
 */
public abstract class KeyboardLayout {

    public abstract String[] getStringArrayKeyboardLayoutMain();

    public abstract String[] getStringArrayKeyboardLayoutShift();

    public abstract String[] getStringArrayKeyboardLayoutDigits();

    public abstract String[] getStringArrayKeyboardLayoutAlt();

    /**
     * Labels of the special keys: keyboard_space, keyboard_ok, keyboard_done, keyboard_go,
     * keyboard_prev, keyboard_next, keyboard_search, keyboard_abc, keyboard_123.
     */
    public abstract HashMap<String, String> getSpecialKeysDictionary();

    static HashMap<String, String> dictionary(String... keysAndLabels) {
        final HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndLabels.length; i += 2) {
            map.put(keysAndLabels[i], keysAndLabels[i + 1]);
        }
        return map;
    }
}
