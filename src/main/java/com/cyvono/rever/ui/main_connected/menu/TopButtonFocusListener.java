/*
 * BralaFenFragment attaches it to its back button, whose circle background and icon tint switch
 * between blue and white when focused and grey and black otherwise.
 */
package com.cyvono.rever.ui.main_connected.menu;

import android.view.View;

/**
 * Focus listener that passes each change to BralaFenFragment.onTopButtonFocusChange.
 */
public final class TopButtonFocusListener implements View.OnFocusChangeListener {

    public final BralaFenFragment fragment;

    public TopButtonFocusListener(BralaFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.onTopButtonFocusChange(v, hasFocus);
    }

}
