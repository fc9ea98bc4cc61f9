package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

public final class BackFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public BackFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Forwards focus gain and loss alike; the fragment handler reads hasFocus to tell them apart.
        ConnectedTrackFragment.routeRoundButtonFocus(this.fragment, view, hasFocus);
    }
}
