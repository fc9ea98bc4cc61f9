package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onInviteFriendsLinkClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentInviteFriendsLinkClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentInviteFriendsLinkClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onInviteFriendsLinkClicked(fragment, view);
    }
}
