// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

/**
 * Told when the driver presses the head unit's push-to-talk button.
 */
public interface PushToTalkListener {
    void onPushToTalkEvent();
}
