// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.keyboardlib;

import java.util.HashMap;

/**
 * Latin QWERTY layout; the alt layout carries the spacing accents that compose with the previous
 * letter.
 */
public final class AlphabetKeyboardLayout extends KeyboardLayout {
    private static final String FUNCTION_ROW = "*123 *lang *space . *enter";

    @Override
    public String[] getStringArrayKeyboardLayoutMain() {
        return new String[]{"q w e r t y u i o p", "a s d f g h j k l", "*shift z x c v b n m *del", FUNCTION_ROW};
    }

    @Override
    public String[] getStringArrayKeyboardLayoutShift() {
        return new String[]{"Q W E R T Y U I O P", "A S D F G H J K L", "*shift Z X C V B N M *del", FUNCTION_ROW};
    }

    @Override
    public String[] getStringArrayKeyboardLayoutDigits() {
        return new String[]{"1 2 3 4 5 6 7 8 9 0", "- / : ; ( ) € & @ \"", "*alt . , ? ! ' *del",
                "*abc *lang *space . *enter"};
    }

    @Override
    public String[] getStringArrayKeyboardLayoutAlt() {
        return new String[]{"[ ] { } # % ^ * + =", "´ ` ¨ ~ _ \\ | < > $", "*123 . , ? ! ' *del",
                "*abc *lang *space . *enter"};
    }

    @Override
    public HashMap<String, String> getSpecialKeysDictionary() {
        return dictionary("keyboard_space", "space", "keyboard_ok", "OK", "keyboard_done", "Done",
                "keyboard_go", "Go", "keyboard_prev", "Prev", "keyboard_next", "Next",
                "keyboard_search", "Search", "keyboard_abc", "ABC", "keyboard_123", "123");
    }
}
