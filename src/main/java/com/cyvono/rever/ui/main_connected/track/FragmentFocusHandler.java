package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

public final class FragmentFocusHandler implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public FragmentFocusHandler(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Called on both focus gain and loss; z is true only when the view gains focus.
        ConnectedTrackFragment.routeMapFocusH(this.fragment, view, z);
    }
}
