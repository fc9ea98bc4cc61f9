package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * Click listener that forwards the fragment and clicked view to
 * CommunityProfileFragment.onLeaveClicked.
 */
public final class CommunityProfileLeaveClickListener implements View.OnClickListener {
    public final CommunityProfileFragment fragment;

    public CommunityProfileLeaveClickListener(CommunityProfileFragment communityProfileFragment) {
        this.fragment = communityProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityProfileFragment.onLeaveClicked(this.fragment, view);
    }
}
