package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * The fragment is bound once. Each click, with its view, reaches onBackClicked on that fragment.
 */
public final class ManageRidesBackClickListener implements View.OnClickListener {
    public final CommunityManageRidesFragment fragment;

    public ManageRidesBackClickListener(CommunityManageRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityManageRidesFragment.onBackClicked(fragment, view);
    }
}
