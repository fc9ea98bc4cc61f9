/*
 * Maps capture type codes to log labels: 1 gives ACTIVITY, 2 gives PRESENTATION, and any other
 * value gives the text "null".
 */
package com.bosch.myspin.serversdk;

public final class CaptureTypeNames {
    public static String getScreenTypeName(final int type) {
        String result = "null";
        if (type == 1) {
            result = "ACTIVITY";
        } else if (type == 2) {
            result = "PRESENTATION";
        }
        return result;
    }
}
