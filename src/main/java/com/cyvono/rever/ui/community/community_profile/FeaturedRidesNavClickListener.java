package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * The fragment is bound once. Every click forwards the clicked view to onToolbarNavigationClick on
 * that same fragment.
 */
public final class FeaturedRidesNavClickListener implements View.OnClickListener {
    public final CommunityFeaturedRidesFragment fragment;

    public FeaturedRidesNavClickListener(CommunityFeaturedRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityFeaturedRidesFragment.onToolbarNavigationClick(fragment, view);
    }
}
