/*
 * Forwards each click, with the clicked view and the held fragment, to the static share handler on
 * CommunityEventsFragment.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

public final class CommunityEventsShareClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        CommunityEventsFragment.onShareClicked(fragment, view);
    }

    public final CommunityEventsFragment fragment;

    public CommunityEventsShareClickListener(CommunityEventsFragment fragment) {
        this.fragment = fragment;
    }
}
