package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onInviteFriendsLinkClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentClickListener7 implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentClickListener7(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onInviteFriendsLinkClicked(fragment, view);
    }
}
