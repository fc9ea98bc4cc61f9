/*
 * Forwards each click, with the clicked view and the held fragment, to the static leave handler on
 * CommunityEventsFragment.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

public final class CommunityEventsLeaveClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        CommunityEventsFragment.onLeaveClicked(fragment, view);
    }

    public final CommunityEventsFragment fragment;

    public CommunityEventsLeaveClickListener(CommunityEventsFragment fragment) {
        this.fragment = fragment;
    }
}
