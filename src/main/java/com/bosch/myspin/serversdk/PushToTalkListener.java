package com.bosch.myspin.serversdk;

/**
 * Told when the driver presses the head unit's push-to-talk button.
 */
public interface PushToTalkListener {
    void onPushToTalkEvent();
}
