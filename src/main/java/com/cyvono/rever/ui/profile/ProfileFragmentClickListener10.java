package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onJoinCommunityIconClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentClickListener10 implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentClickListener10(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onJoinCommunityIconClicked(fragment, view);
    }
}
