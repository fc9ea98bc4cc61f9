package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * Click handler that passes the clicked view to CommunityProfileFragment.onBackClicked for the
 * held fragment.
 */
public final class CommunityProfileBackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        CommunityProfileFragment.onBackClicked(fragment, view);
    }

    public final CommunityProfileFragment fragment;

    public CommunityProfileBackClickListener(CommunityProfileFragment fragment) {
        this.fragment = fragment;
    }
}
