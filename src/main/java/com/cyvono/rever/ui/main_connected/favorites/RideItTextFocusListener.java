/*
 * Passes every focus change of the view it is set on to the stored fragment's applyTextFocusStyle,
 * with the view and whether it gained focus.
 */
package com.cyvono.rever.ui.main_connected.favorites;

import android.view.View;

public final class RideItTextFocusListener implements View.OnFocusChangeListener {

    public final ConnectedRideItFragment fragment;

    public RideItTextFocusListener(ConnectedRideItFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.applyTextFocusStyle(v, hasFocus);
    }

}
