package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * The fragment is bound at construction. Every click on the attached view reaches
 * onToggleFeaturedExpanded with that view.
 */
public final class ManageRidesFeaturedExpandClickListener implements View.OnClickListener {
    public final CommunityManageRidesFragment fragment;

    public ManageRidesFeaturedExpandClickListener(CommunityManageRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityManageRidesFragment.onToggleFeaturedExpanded(fragment, view);
    }
}
