package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * Every click passes the clicked view to showOptionsMenu, together with the stored profile
 * fragment.
 */
public final class ProfileOptionsMenuClickListener implements View.OnClickListener {
    public final CommunityProfileFragment fragment;

    public ProfileOptionsMenuClickListener(CommunityProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityProfileFragment.showOptionsMenu(fragment, view);
    }
}
