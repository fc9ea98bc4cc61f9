/*
 * Forwards Android touch events from the view it is attached to, to a static fragment handler with
 * the fragment held since construction.
 */
package com.cyvono.rever.ui.main_connected.track;

import android.view.MotionEvent;
import android.view.View;

public final class ZoomOutTouchListener implements View.OnTouchListener {
    public final ConnectedTrackFragment fragment;

    public ZoomOutTouchListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Android treats a true return as the touch having been consumed.
        return ConnectedTrackFragment.routeZoomOutTouch(this.fragment, view, motionEvent);
    }
}
