package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * Click handler that passes the clicked view to CommunityProfileFragment.onShareClicked for the
 * held fragment.
 */
public final class CommunityProfileShareClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        CommunityProfileFragment.onShareClicked(fragment, view);
    }

    public final CommunityProfileFragment fragment;

    public CommunityProfileShareClickListener(CommunityProfileFragment fragment) {
        this.fragment = fragment;
    }
}
