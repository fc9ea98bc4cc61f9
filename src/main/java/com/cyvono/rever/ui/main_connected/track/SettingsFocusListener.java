package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

/**
 * Focus adapter: passes every focus change, gained or lost, to the fragment's routeSettingsFocusChange
 * handler.
 */
public final class SettingsFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public SettingsFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConnectedTrackFragment.routeSettingsFocusChange(this.fragment, view, hasFocus);
    }
}
