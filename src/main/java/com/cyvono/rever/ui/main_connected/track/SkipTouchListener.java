package com.cyvono.rever.ui.main_connected.track;

import android.view.MotionEvent;
import android.view.View;

public final class SkipTouchListener implements View.OnTouchListener {
    public final ConnectedTrackFragment fragment;

    public SkipTouchListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns routeSkipTouch's result; Android treats true as meaning the touch was consumed
        // and stops dispatching it.
        return ConnectedTrackFragment.routeSkipTouch(this.fragment, view, motionEvent);
    }
}
