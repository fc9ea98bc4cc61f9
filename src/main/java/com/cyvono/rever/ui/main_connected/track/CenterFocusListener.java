package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

/**
 * Focus adapter: passes every focus change, gained or lost, to the fragment's routeMapButtonFocus
 * handler.
 */
public final class CenterFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public CenterFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConnectedTrackFragment.routeMapButtonFocus(this.fragment, view, hasFocus);
    }
}
