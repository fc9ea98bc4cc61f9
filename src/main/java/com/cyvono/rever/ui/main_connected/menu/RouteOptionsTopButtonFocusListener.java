/*
 * Passes every focus change to ConnectedRouteOptionsFragment.onTopButtonFocusChange; that fragment
 * attaches it to its back button to switch the circle background and icon tint.
 */
package com.cyvono.rever.ui.main_connected.menu;

import android.view.View;

public final class RouteOptionsTopButtonFocusListener implements View.OnFocusChangeListener {

    public final ConnectedRouteOptionsFragment fragment;

    public RouteOptionsTopButtonFocusListener(ConnectedRouteOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.onTopButtonFocusChange(v, hasFocus);
    }

}
