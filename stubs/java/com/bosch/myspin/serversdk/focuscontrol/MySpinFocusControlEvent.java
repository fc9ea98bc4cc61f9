// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk.focuscontrol;

/**
 * One press or release of a head unit control (knob, cursor keys, OK, back), as Android key code
 * and key action.
 */
public final class MySpinFocusControlEvent {
    private final int action;
    private final int keyCode;
    private final long eventTime;

    public MySpinFocusControlEvent(int action, int keyCode, long eventTime) {
        this.action = action;
        this.keyCode = keyCode;
        this.eventTime = eventTime;
    }

    /**
     * @return {@link android.view.KeyEvent#ACTION_DOWN} or {@link android.view.KeyEvent#ACTION_UP}
     */
    public int getAction() {
        return action;
    }

    /**
     * @return the Android key code of the control, e.g. {@link android.view.KeyEvent#KEYCODE_DPAD_RIGHT}
     */
    public int getKeyCode() {
        return keyCode;
    }

    public long getEventTime() {
        return eventTime;
    }

    @Override
    public String toString() {
        return "MySpinFocusControlEvent{action=" + action + ", keyCode=" + keyCode + "}";
    }
}
