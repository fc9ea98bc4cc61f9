package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

public final class FragmentFocusRelay implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public FragmentFocusRelay(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Fires on focus gain and loss alike; the fragment handler must check z itself.
        ConnectedTrackFragment.routeMapFocusS(this.fragment, view, z);
    }
}
