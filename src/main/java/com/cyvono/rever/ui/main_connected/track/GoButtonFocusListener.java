package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

/**
 * Focus adapter: passes every focus change, gained or lost, to the fragment's routeGoButtonFocus
 * handler.
 */
public final class GoButtonFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public GoButtonFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConnectedTrackFragment.routeGoButtonFocus(this.fragment, view, hasFocus);
    }
}
