/*
 * Click listener bound to one StartProfileFragment; each click is forwarded with the clicked view
 * to StartProfileFragment.onBirthdayClick, which does the work.
 */
package com.cyvono.rever.ui.onboarding;

import android.view.View;

public final class StartProfileContinueClickListener
implements View.OnClickListener {
    public final StartProfileFragment fragment;

    public StartProfileContinueClickListener(StartProfileFragment startProfileFragment) {
        this.fragment = startProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        StartProfileFragment.onBirthdayClick(this.fragment, view);
    }
}
