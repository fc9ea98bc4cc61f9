package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onEditProfileClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentEditProfileClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentEditProfileClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onEditProfileClicked(fragment, view);
    }
}
