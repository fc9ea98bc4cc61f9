package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

public final class SkipFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public SkipFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Both focus gain and loss are forwarded; hasFocus is true only when the view gains focus.
        ConnectedTrackFragment.routeSkipFocusChange(this.fragment, view, hasFocus);
    }
}
