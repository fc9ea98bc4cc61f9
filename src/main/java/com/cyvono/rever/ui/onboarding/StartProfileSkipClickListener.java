/*
 * Click listener holding a StartProfileFragment that forwards each click and its view to
 * StartProfileFragment.onSkipClick, where the handling happens.
 */
package com.cyvono.rever.ui.onboarding;

import android.view.View;

public final class StartProfileSkipClickListener
implements View.OnClickListener {
    public final StartProfileFragment fragment;

    public StartProfileSkipClickListener(StartProfileFragment startProfileFragment) {
        this.fragment = startProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        StartProfileFragment.onSkipClick(this.fragment, view);
    }
}
