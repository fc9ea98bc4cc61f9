package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

public final class FragmentFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public FragmentFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Same focus forwarding as the other listeners, but routed to the fragment's
        // routeMapFocusZ handler instead.
        ConnectedTrackFragment.routeMapFocusZ(this.fragment, view, z);
    }
}
