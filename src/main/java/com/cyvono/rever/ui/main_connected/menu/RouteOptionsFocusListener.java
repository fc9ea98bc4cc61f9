/*
 * Forwards focus changes from any view it is attached to, unchanged, to the given
 * ConnectedRouteOptionsFragment's onToggleFocusChange.
 */
package com.cyvono.rever.ui.main_connected.menu;

import android.view.View;

public final class RouteOptionsFocusListener implements View.OnFocusChangeListener {

    public final ConnectedRouteOptionsFragment fragment;

    public RouteOptionsFocusListener(ConnectedRouteOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.onToggleFocusChange(v, hasFocus);
    }

}
