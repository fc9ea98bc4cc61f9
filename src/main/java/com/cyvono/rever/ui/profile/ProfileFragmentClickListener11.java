package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onJoinCommunitiesIconClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentClickListener11 implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentClickListener11(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onJoinCommunitiesIconClicked(fragment, view);
    }
}
