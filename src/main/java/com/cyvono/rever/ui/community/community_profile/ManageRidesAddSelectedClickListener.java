package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * The fragment is bound at construction. Every click on the attached view reaches
 * onAddSelectedClicked with that view.
 */
public final class ManageRidesAddSelectedClickListener implements View.OnClickListener {
    public final CommunityManageRidesFragment fragment;

    public ManageRidesAddSelectedClickListener(CommunityManageRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityManageRidesFragment.onAddSelectedClicked(fragment, view);
    }
}
