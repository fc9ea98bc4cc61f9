package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onInviteFriendsIconClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentInviteFriendsIconClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentInviteFriendsIconClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onInviteFriendsIconClicked(fragment, view);
    }
}
