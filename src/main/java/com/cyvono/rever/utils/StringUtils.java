/*
 * Counts how often one character appears in a char sequence by a linear scan; null or empty input
 * gives 0, and "a-b-c" with '-' gives 2.
 */
package com.cyvono.rever.utils;

public class StringUtils {

    public static int countMatchesStr(CharSequence str, char ch) {
        if (isEmpty(str)) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (ch == str.charAt(i)) {
                count++;
            }
        }
        return count;
    }

    private static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
