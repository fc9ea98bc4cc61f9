package com.bosch.myspin.serversdk;

/**
 * Told when the head unit switches to another screen.
 */
public interface MySpinScreenListener {
    void onScreenChanged(MySpinScreen screen);
}
