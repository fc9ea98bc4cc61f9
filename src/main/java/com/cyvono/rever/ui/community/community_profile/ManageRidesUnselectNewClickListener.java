package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * The fragment is bound once. Every click forwards its view to onUnselectNewClicked on that
 * fragment.
 */
public final class ManageRidesUnselectNewClickListener implements View.OnClickListener {
    public final CommunityManageRidesFragment fragment;

    public ManageRidesUnselectNewClickListener(CommunityManageRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityManageRidesFragment.onUnselectNewClicked(fragment, view);
    }
}
