package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

public final class ZoomInFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public ZoomInFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Called on both focus gain and loss; hasFocus is true only when the view gains focus.
        ConnectedTrackFragment.routeZoomInFocusChange(this.fragment, view, hasFocus);
    }
}
