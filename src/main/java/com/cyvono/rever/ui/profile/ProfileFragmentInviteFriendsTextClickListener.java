package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onInviteFriendsTextClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentInviteFriendsTextClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentInviteFriendsTextClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onInviteFriendsTextClicked(fragment, view);
    }
}
