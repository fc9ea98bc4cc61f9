package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * Every click passes the clicked view to showOptionsMenu, together with the stored profile
 * fragment.
 */
public final class ProfileClickListener2 implements View.OnClickListener {
    public final CommunityProfileFragment fragment;

    public ProfileClickListener2(CommunityProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityProfileFragment.showOptionsMenu(fragment, view);
    }
}
