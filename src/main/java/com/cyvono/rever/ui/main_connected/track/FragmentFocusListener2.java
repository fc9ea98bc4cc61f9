package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

/**
 * Focus adapter: passes every focus change, gained or lost, to the fragment's routeTopFocusW
 * handler.
 */
public final class FragmentFocusListener2 implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public FragmentFocusListener2(ConnectedTrackFragment convertedTrackFragment) {
        this.fragment = convertedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConnectedTrackFragment.routeTopFocusW(this.fragment, view, hasFocus);
    }
}
