package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

public final class ZoomOutFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public ZoomOutFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Same focus forwarding as the other listeners, but routed to the fragment's
        // routeZoomOutFocusChange handler instead.
        ConnectedTrackFragment.routeZoomOutFocusChange(this.fragment, view, hasFocus);
    }
}
