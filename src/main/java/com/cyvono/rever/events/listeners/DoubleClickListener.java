/*
 * Splits taps on a view into single and double clicks by comparing each tap's time with the
 * previous one, and hands each kind to a subclass callback.
 */
package com.cyvono.rever.events.listeners;

import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {
    private static final long DOUBLE_CLICK_TIME_DELTA = 500;//milliseconds
    long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        // A tap within 500 ms of the last one counts as double, and lastClickTime moves on every
        // tap, so three quick taps give one single and then two doubles.
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA){
            onDoubleClick(v);
        } else {
            onSingleClick(v);
        }
        lastClickTime = clickTime;
    }

    public abstract void onSingleClick(View v);
    public abstract void onDoubleClick(View v);
}
