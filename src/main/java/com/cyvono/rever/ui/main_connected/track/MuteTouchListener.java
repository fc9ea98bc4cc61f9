package com.cyvono.rever.ui.main_connected.track;

import android.view.MotionEvent;
import android.view.View;

public final class MuteTouchListener implements View.OnTouchListener {
    public final ConnectedTrackFragment fragment;

    public MuteTouchListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns routeMuteTouch's result; Android treats true as meaning the touch was consumed
        // and stops dispatching it.
        return ConnectedTrackFragment.routeMuteTouch(this.fragment, view, motionEvent);
    }
}
