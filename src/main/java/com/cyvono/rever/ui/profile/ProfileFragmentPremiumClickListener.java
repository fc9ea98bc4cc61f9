package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onPremiumClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentPremiumClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentPremiumClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onPremiumClicked(fragment, view);
    }
}
