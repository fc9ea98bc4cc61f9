package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onJoinCommunityIconClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentJoinCommunityIconClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentJoinCommunityIconClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onJoinCommunityIconClicked(fragment, view);
    }
}
