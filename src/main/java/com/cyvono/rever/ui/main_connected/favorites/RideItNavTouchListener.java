/*
 * Hands each touch on the view it is set on to ConnectedRideItFragment.handleNavTouch, along with
 * the stored fragment, and returns that result as the consumed flag.
 */
package com.cyvono.rever.ui.main_connected.favorites;

import android.view.MotionEvent;
import android.view.View;

public final class RideItNavTouchListener implements View.OnTouchListener {

    public final ConnectedRideItFragment fragment;

    public RideItNavTouchListener(ConnectedRideItFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        return ConnectedRideItFragment.handleNavTouch(fragment, v, e);
    }

}
