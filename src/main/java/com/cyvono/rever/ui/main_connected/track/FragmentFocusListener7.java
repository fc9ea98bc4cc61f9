package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

/**
 * Focus adapter: passes every focus change, gained or lost, to the fragment's routeMapFocusJ
 * handler.
 */
public final class FragmentFocusListener7 implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public FragmentFocusListener7(ConnectedTrackFragment convertedTrackFragment) {
        this.fragment = convertedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConnectedTrackFragment.routeMapFocusJ(this.fragment, view, hasFocus);
    }
}
