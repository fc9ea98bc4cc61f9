// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

/**
 * Thrown when a mySPIN operation needs a connection or state that is not there.
 */
public class MySpinException extends Exception {
    public MySpinException(String message) {
        super(message);
    }
}
