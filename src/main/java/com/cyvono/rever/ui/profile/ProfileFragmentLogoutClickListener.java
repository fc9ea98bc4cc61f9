package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onLogoutClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentLogoutClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentLogoutClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onLogoutClicked(fragment, view);
    }
}
