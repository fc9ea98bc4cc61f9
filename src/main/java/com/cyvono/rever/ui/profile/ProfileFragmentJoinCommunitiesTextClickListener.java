package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onJoinCommunitiesTextClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentJoinCommunitiesTextClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentJoinCommunitiesTextClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onJoinCommunitiesTextClicked(fragment, view);
    }
}
