package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onInviteFriendsClicked; the held fragment stays referenced while the listener is
 * attached.
 */
public final class ProfileFragmentClickListener8 implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentClickListener8(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onInviteFriendsClicked(fragment, view);
    }
}
