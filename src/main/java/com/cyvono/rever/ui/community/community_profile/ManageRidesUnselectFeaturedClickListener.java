package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * Each click on the attached view goes to onUnselectFeaturedClicked on the fragment given at
 * construction.
 */
public final class ManageRidesUnselectFeaturedClickListener implements View.OnClickListener {
    public final CommunityManageRidesFragment fragment;

    public ManageRidesUnselectFeaturedClickListener(CommunityManageRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityManageRidesFragment.onUnselectFeaturedClicked(fragment, view);
    }
}
