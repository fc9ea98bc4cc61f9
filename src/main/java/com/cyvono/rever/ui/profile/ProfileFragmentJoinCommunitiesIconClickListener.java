package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onJoinCommunitiesIconClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentJoinCommunitiesIconClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentJoinCommunitiesIconClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onJoinCommunitiesIconClicked(fragment, view);
    }
}
