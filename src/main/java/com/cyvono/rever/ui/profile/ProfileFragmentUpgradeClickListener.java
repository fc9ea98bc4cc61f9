package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onUpgradeClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentUpgradeClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentUpgradeClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onUpgradeClicked(fragment, view);
    }
}
