package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

public final class EndNavigationFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public EndNavigationFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Runs on both focus gain and loss; the fragment tells them apart by hasFocus.
        ConnectedTrackFragment.routeEndNavFocusChange(this.fragment, view, hasFocus);
    }
}
