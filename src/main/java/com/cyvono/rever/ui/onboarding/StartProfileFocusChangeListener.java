package com.cyvono.rever.ui.onboarding;

import android.view.View;

/**
 * Focus listener holding a StartProfileFragment that forwards every focus change, with the view
 * and its new hasFocus flag, to StartProfileFragment.onBirthdayFocusChanged.
 */
public final class StartProfileFocusChangeListener
implements View.OnFocusChangeListener {
    public final StartProfileFragment fragment;

    public StartProfileFocusChangeListener(StartProfileFragment startProfileFragment) {
        this.fragment = startProfileFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        StartProfileFragment.onBirthdayFocusChanged(this.fragment, view, hasFocus);
    }
}
