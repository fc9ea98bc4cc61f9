package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onInviteFriendsTextClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentClickListener6 implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentClickListener6(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onInviteFriendsTextClicked(fragment, view);
    }
}
