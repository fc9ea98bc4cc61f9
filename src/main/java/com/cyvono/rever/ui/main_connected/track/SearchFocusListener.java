package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

/**
 * Focus adapter: passes every focus change, gained or lost, to the fragment's routeSearchFocusChange
 * handler.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public SearchFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConnectedTrackFragment.routeSearchFocusChange(this.fragment, view, hasFocus);
    }
}
