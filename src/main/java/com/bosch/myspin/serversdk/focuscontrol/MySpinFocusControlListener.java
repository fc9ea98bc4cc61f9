package com.bosch.myspin.serversdk.focuscontrol;

/**
 * Receives the head unit's focus control events on the main thread.
 */
public interface MySpinFocusControlListener {
    void onFocusControlEvent(MySpinFocusControlEvent event);
}
