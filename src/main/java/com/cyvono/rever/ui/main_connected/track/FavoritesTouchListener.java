/*
 * Forwards Android touch events to a static handler on the fragment class, along with the fragment
 * captured at construction.
 */
package com.cyvono.rever.ui.main_connected.track;

import android.view.MotionEvent;
import android.view.View;

public final class FavoritesTouchListener implements View.OnTouchListener {
    public final ConnectedTrackFragment fragment;

    public FavoritesTouchListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true tells Android the touch was consumed.
        return ConnectedTrackFragment.routeFavoritesTouch(this.fragment, view, motionEvent);
    }
}
