/*
 * Maps numeric state ids 1 to 11 to their constant names, so 9 gives STATE_SCO. The strict lookup
 * fails on an unknown id, while the lenient one returns a placeholder text.
 */
package com.bosch.myspin.serversdk;

public final class StateNames {
    public static String stateNameStrict(int stateId) {
        switch (stateId){
            case 1:
                return "STATE_INITIALIZED";
            case 2:
                return "STATE_DEINITIALIZED";
            case 3:
                return "STATE_SERVICE_CONNECTED";
            case 4:
                return "STATE_UNAVAILABLE";
            case 5:
                return "STATE_IDLE";
            case 6:
                return "STATE_REQUESTING";
            case 7:
                return "STATE_REQUESTED";
            case 8:
                return "STATE_REQUEST_GRANTED";
            case 9:
                return "STATE_SCO";
            case 10:
                return "STATE_ACTIVE";
            case 11:
                return "STATE_RESIGNING";
        }
        // throw null raises a NullPointerException, so any id outside 1 to 11, such as 0 or 12,
        // fails here instead of returning a name.
        throw null;
    }

    public static String stateName(int stateId){
        switch (stateId){
            case 1:
                return "STATE_INITIALIZED";
            case 2:
                return "STATE_DEINITIALIZED";
            case 3:
                return "STATE_SERVICE_CONNECTED";
            case 4:
                return "STATE_UNAVAILABLE";
            case 5:
                return "STATE_IDLE";
            case 6:
                return "STATE_REQUESTING";
            case 7:
                return "STATE_REQUESTED";
            case 8:
                return "STATE_REQUEST_GRANTED";
            case 9:
                return "STATE_SCO";
            case 10:
                return "STATE_ACTIVE";
            case 11:
                return "STATE_RESIGNING";
        }
        // An unknown id returns the literal text "null" rather than throwing, so stateName(12)
        // gives "null" and never a null reference.
        return "null";
    }
}
