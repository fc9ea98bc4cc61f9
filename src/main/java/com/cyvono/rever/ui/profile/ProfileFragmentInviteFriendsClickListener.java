package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onInviteFriendsClicked; the held fragment stays referenced while the listener is
 * attached.
 */
public final class ProfileFragmentInviteFriendsClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentInviteFriendsClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onInviteFriendsClicked(fragment, view);
    }
}
