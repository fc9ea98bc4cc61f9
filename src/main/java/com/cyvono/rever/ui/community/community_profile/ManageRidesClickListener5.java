package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * The fragment is bound at construction. Every click on the attached view reaches
 * onAddSelectedClicked with that view.
 */
public final class ManageRidesClickListener5 implements View.OnClickListener {
    public final CommunityManageRidesFragment fragment;

    public ManageRidesClickListener5(CommunityManageRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityManageRidesFragment.onAddSelectedClicked(fragment, view);
    }
}
