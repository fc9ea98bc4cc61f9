package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

/**
 * Focus adapter: passes every focus change, gained or lost, to the fragment's routePanUpFocusChange
 * handler.
 */
public final class PanUpFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public PanUpFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConnectedTrackFragment.routePanUpFocusChange(this.fragment, view, hasFocus);
    }
}
