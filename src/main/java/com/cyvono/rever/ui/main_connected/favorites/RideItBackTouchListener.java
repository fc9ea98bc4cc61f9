/*
 * Hands each touch on the view it is set on to ConnectedRideItFragment.handleBackTouch, along with
 * the stored fragment, and returns that result as the consumed flag.
 */
package com.cyvono.rever.ui.main_connected.favorites;

import android.view.MotionEvent;
import android.view.View;

public final class RideItBackTouchListener implements View.OnTouchListener {

    public final ConnectedRideItFragment fragment;

    public RideItBackTouchListener(ConnectedRideItFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        return ConnectedRideItFragment.handleBackTouch(fragment, v, e);
    }

}
