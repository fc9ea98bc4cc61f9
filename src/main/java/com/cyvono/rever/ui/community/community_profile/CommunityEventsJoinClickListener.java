/*
 * Forwards each click, with the clicked view and the held fragment, to the static join handler on
 * CommunityEventsFragment.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

public final class CommunityEventsJoinClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        CommunityEventsFragment.onJoinClicked(fragment, view);
    }

    public final CommunityEventsFragment fragment;

    public CommunityEventsJoinClickListener(CommunityEventsFragment fragment) {
        this.fragment = fragment;
    }
}
