// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.keyboardlib.uielements;

import java.text.Normalizer;

/**
 * Composes a letter with a following spacing accent (´ ` ^ ¨ ~ ¸ ˇ ˚) into one accented letter,
 * and takes the accent off again.
 */
final class CharacterComposer {
    private static final String SPACING = "´`^¨~¸ˇ˚";
    private static final String COMBINING = "\u0301\u0300\u0302\u0308\u0303\u0327\u030c\u030a";

    boolean isDiacritic(char c) {
        return SPACING.indexOf(c) >= 0;
    }

    /**
     * @return true if the accent has a combining form, so it can be put on a letter
     */
    boolean isComposable(char c) {
        final int index = SPACING.indexOf(c);
        return index >= 0 && index < COMBINING.length();
    }

    /**
     * @return the accented letter, or base and accent unchanged when no such letter exists
     */
    String compose(char base, char diacritic) {
        final String composed = Normalizer.normalize(
                "" + base + COMBINING.charAt(SPACING.indexOf(diacritic)), Normalizer.Form.NFC);
        return composed.length() == 1 ? composed : "" + base + diacritic;
    }

    /**
     * @return the letter without its last accent, or "" when the character carries no accent
     */
    String decompose(char c) {
        final String decomposed = Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFD);
        if (decomposed.length() < 2) {
            return "";
        }
        return Normalizer.normalize(decomposed.substring(0, decomposed.length() - 1), Normalizer.Form.NFC);
    }
}
