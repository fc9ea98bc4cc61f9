/*
 * Turns a click on the view-all-featured-rides control into a call to
 * CommunityProfileFragment.onViewAllFeaturedRidesClicked, passing the captured fragment and the
 * clicked view.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

public final class ViewAllFeaturedRidesClickListener implements View.OnClickListener {
    public final CommunityProfileFragment fragment;

    public ViewAllFeaturedRidesClickListener(CommunityProfileFragment communityProfileFragment) {
        this.fragment = communityProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityProfileFragment.onViewAllFeaturedRidesClicked(this.fragment, view);
    }
}
