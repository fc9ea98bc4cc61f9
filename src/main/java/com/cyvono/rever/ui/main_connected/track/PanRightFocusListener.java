package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

public final class PanRightFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public PanRightFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Fires on focus gain and loss alike; the fragment handler must check hasFocus itself.
        ConnectedTrackFragment.routePanRightFocusChange(this.fragment, view, hasFocus);
    }
}
