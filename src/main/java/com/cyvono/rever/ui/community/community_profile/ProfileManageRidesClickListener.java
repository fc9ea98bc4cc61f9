package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * Every click on the attached view is forwarded to onManageRidesClicked for the fragment given at
 * construction.
 */
public final class ProfileManageRidesClickListener implements View.OnClickListener {
    public final CommunityProfileFragment fragment;

    public ProfileManageRidesClickListener(CommunityProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityProfileFragment.onManageRidesClicked(fragment, view);
    }
}
