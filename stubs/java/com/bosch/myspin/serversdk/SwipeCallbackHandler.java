// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

/**
 * The part of the swipe callback the gesture listener needs on a touch down.
 */
interface SwipeCallbackHandler {
    void resetBrightness();

    void hideWindow();
}
