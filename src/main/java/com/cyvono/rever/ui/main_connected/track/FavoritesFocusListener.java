package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

/**
 * Focus adapter: passes every focus change, gained or lost, to the fragment's routeFavoritesFocusChange
 * handler.
 */
public final class FavoritesFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public FavoritesFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConnectedTrackFragment.routeFavoritesFocusChange(this.fragment, view, hasFocus);
    }
}
