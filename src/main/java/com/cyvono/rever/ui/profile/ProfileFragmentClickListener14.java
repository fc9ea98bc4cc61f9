package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onUpgradeClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentClickListener14 implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentClickListener14(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onUpgradeClicked(fragment, view);
    }
}
