/*
 * Click listener that keeps a StartProfileFragment and forwards each click, with the clicked view,
 * to the fragment's static onNextClick handler.
 */
package com.cyvono.rever.ui.onboarding;

import android.view.View;

public final class StartProfileBackClickListener
implements View.OnClickListener {
    public final StartProfileFragment fragment;

    public StartProfileBackClickListener(StartProfileFragment startProfileFragment) {
        this.fragment = startProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        StartProfileFragment.onNextClick(this.fragment, view);
    }
}
