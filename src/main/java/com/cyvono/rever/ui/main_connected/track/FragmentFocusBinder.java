package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

public final class FragmentFocusBinder implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public FragmentFocusBinder(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Both focus gain and loss are forwarded; z is true only when the view gains focus.
        ConnectedTrackFragment.routeTopButtonFocusG(this.fragment, view, z);
    }
}
