/*
 * BralaFenFragment attaches it to the route options, satellite and radar entries and to each
 * screen row, so their background and text colour follow focus.
 */
package com.cyvono.rever.ui.main_connected.menu;

import android.view.View;

/**
 * Focus listener that passes each change to BralaFenFragment.onToggleFocusChange.
 */
public final class MenuFocusListener implements View.OnFocusChangeListener {

    public final BralaFenFragment fragment;

    public MenuFocusListener(BralaFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.onToggleFocusChange(v, hasFocus);
    }

}
