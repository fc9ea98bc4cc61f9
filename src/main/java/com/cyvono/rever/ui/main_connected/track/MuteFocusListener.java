package com.cyvono.rever.ui.main_connected.track;

import android.view.View;

public final class MuteFocusListener implements View.OnFocusChangeListener {
    public final ConnectedTrackFragment fragment;

    public MuteFocusListener(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Called for focus gain and loss alike; hasFocus carries which one, and the fragment must check
        // it.
        ConnectedTrackFragment.routeMuteFocusChange(this.fragment, view, hasFocus);
    }
}
