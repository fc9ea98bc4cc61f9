package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

/**
 * Focus adapter: passes every focus change, gained or lost, to the fragment's routePanCloseFocusChange
 * handler.
 */
public final class PanCloseFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public PanCloseFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConnectedTrackFragment.routePanCloseFocusChange(this.fragment, view, hasFocus);
    }
}
