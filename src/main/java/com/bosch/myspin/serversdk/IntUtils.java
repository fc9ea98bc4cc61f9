/*
 * Integer helpers that treat zero as a missing value and throw a NullPointerException for it via
 * throw null; toZeroBased shifts by one, so 1 becomes 0.
 */
package com.bosch.myspin.serversdk;

public final class IntUtils {

    public static final int[] sequence = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };

    public static int toZeroBased(int input) {
        // 0 stands for a missing value
        if (input == 0) {
            throw null;
        }
        return input-1;
    }

    public static boolean isEqual(int a, int b) {
        if (a == 0) {
            throw null;
        }
        return a==b;
    }
}
