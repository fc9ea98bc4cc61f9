package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onInviteFriendsButtonClicked; the held fragment stays referenced while the listener
 * is attached.
 */
public final class ProfileFragmentInviteFriendsButtonClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentInviteFriendsButtonClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onInviteFriendsButtonClicked(fragment, view);
    }
}
