package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onInviteFriendsIconClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentClickListener3 implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentClickListener3(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onInviteFriendsIconClicked(fragment, view);
    }
}
