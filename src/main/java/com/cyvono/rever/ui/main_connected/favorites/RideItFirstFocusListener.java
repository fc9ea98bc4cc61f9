package com.cyvono.rever.ui.main_connected.favorites;

import android.view.View;

/**
 * Focus listener that passes each focus change to the fragment's applyTextFocusStyle.
 */
public final class RideItFirstFocusListener implements View.OnFocusChangeListener {

    public final ConnectedRideItFragment fragment;

    public RideItFirstFocusListener(ConnectedRideItFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.applyTextFocusStyle(v, hasFocus);
    }

}
