/*
 * Passes every focus change of the view it is set on to the stored fragment's
 * applyBackgroundFocusStyle, with the view and whether it gained focus.
 */
package com.cyvono.rever.ui.main_connected.favorites;

import android.view.View;

public final class RideItBackgroundFocusListener implements View.OnFocusChangeListener {

    public final ConnectedRideItFragment fragment;

    public RideItBackgroundFocusListener(ConnectedRideItFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.applyBackgroundFocusStyle(v, hasFocus);
    }

}
