package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * Each click on the attached view goes to onDeleteFeaturedClicked on the fragment bound at
 * construction.
 */
public final class ManageRidesDeleteFeaturedClickListener implements View.OnClickListener {
    public final CommunityManageRidesFragment fragment;

    public ManageRidesDeleteFeaturedClickListener(CommunityManageRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityManageRidesFragment.onDeleteFeaturedClicked(fragment, view);
    }
}
