package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

/**
 * Focus adapter: passes every focus change, gained or lost, to the fragment's routePanLeftFocusChange
 * handler.
 */
public final class PanLeftFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public PanLeftFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConnectedTrackFragment.routePanLeftFocusChange(this.fragment, view, hasFocus);
    }
}
