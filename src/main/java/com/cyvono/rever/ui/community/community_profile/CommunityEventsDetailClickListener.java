/*
 * Forwards each click, with the clicked view and the held fragment, to the static detail handler
 * on CommunityEventsFragment.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

public final class CommunityEventsDetailClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        CommunityEventsFragment.onDetailClicked(fragment, view);
    }

    public final CommunityEventsFragment fragment;

    public CommunityEventsDetailClickListener(CommunityEventsFragment fragment) {
        this.fragment = fragment;
    }
}
