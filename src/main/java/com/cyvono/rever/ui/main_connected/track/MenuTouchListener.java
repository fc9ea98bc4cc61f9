/*
 * Forwards Android touch events from the view it is attached to, to a static fragment handler
 * along with the fragment held since construction.
 */
package com.cyvono.rever.ui.main_connected.track;

import android.view.MotionEvent;
import android.view.View;

public final class MenuTouchListener implements View.OnTouchListener {
    public final ConnectedTrackFragment fragment;

    public MenuTouchListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The boolean goes back to Android, where true means the touch was consumed.
        return ConnectedTrackFragment.routeMenuTouch(this.fragment, view, motionEvent);
    }
}
