package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * Keeps the fragment referenced as long as a view keeps this listener registered.
 */
public final class CommunityMembersShowPendingClickListener implements View.OnClickListener {
    public final CommunityMembersFragment fragment;

    public CommunityMembersShowPendingClickListener(CommunityMembersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both the fragment and the clicked view go to the static onShowPendingClick.
        CommunityMembersFragment.onShowPendingClick(fragment, view);
    }
}
