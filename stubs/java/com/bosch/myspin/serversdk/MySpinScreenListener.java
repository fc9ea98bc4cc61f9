// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

/**
 * Told when the head unit switches to another screen.
 */
public interface MySpinScreenListener {
    void onScreenChanged(MySpinScreen screen);
}
