package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * Click handler that passes the clicked view to
 * CommunityProfileFragment.onDescriptionToggleClicked for the held fragment.
 */
public final class CommunityProfileDescriptionToggleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        CommunityProfileFragment.onDescriptionToggleClicked(fragment, view);
    }

    public final CommunityProfileFragment fragment;

    public CommunityProfileDescriptionToggleClickListener(CommunityProfileFragment fragment) {
        this.fragment = fragment;
    }
}
