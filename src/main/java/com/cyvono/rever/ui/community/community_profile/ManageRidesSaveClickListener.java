package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * The fragment is bound once. Every click on the attached view, with that view, reaches
 * onSaveClicked.
 */
public final class ManageRidesSaveClickListener implements View.OnClickListener {
    public final CommunityManageRidesFragment fragment;

    public ManageRidesSaveClickListener(CommunityManageRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityManageRidesFragment.onSaveClicked(fragment, view);
    }
}
