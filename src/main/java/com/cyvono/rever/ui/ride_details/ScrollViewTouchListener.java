/*
 * Touch listener that lets the activity handle touches: it passes the view and event with the
 * stored activity and returns the activity's boolean, where true tells Android the touch was
 * consumed.
 */
package com.cyvono.rever.ui.ride_details;

import android.view.MotionEvent;
import android.view.View;

public final class ScrollViewTouchListener implements View.OnTouchListener {
    public final RideDetailsActivity activity;

    public ScrollViewTouchListener(RideDetailsActivity rideDetailsActivity) {
        this.activity = rideDetailsActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return RideDetailsActivity.handleTouch(this.activity, view, motionEvent);
    }
}
