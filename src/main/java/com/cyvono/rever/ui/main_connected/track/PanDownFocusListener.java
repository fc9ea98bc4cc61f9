package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

/**
 * Focus adapter: passes every focus change, gained or lost, to the fragment's routePanDownFocusChange
 * handler.
 */
public final class PanDownFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public PanDownFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConnectedTrackFragment.routePanDownFocusChange(this.fragment, view, hasFocus);
    }
}
