package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * Click handler that passes the clicked view to CommunityProfileFragment.onJoinClicked for the
 * held fragment.
 */
public final class CommunityProfileJoinClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        CommunityProfileFragment.onJoinClicked(fragment, view);
    }

    public final CommunityProfileFragment fragment;

    public CommunityProfileJoinClickListener(CommunityProfileFragment fragment) {
        this.fragment = fragment;
    }
}
