package com.bosch.myspin.serversdk;

/**
 * The part of the swipe callback the gesture listener needs on a touch down.
 */
interface SwipeCallbackHandler {
    void resetBrightness();

    void hideWindow();
}
