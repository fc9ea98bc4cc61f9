package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

/**
 * Focus adapter: passes every focus change, gained or lost, to the fragment's routePanStartFocus
 * handler.
 */
public final class PanFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public PanFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConnectedTrackFragment.routePanStartFocus(this.fragment, view, hasFocus);
    }
}
