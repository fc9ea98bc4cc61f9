package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

/**
 * Every click on the attached view, with that view, goes to handleClick on the fragment fixed at
 * construction.
 */
public final class CommunityEventsCreateClickListener implements View.OnClickListener {
    public final CommunityEventsFragment fragment;

    public CommunityEventsCreateClickListener(CommunityEventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityEventsFragment.handleClick(fragment, view);
    }
}
