/*
 * Forwards each click, with the clicked view and the held fragment, to the static more handler on
 * CommunityEventsFragment.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

public final class CommunityEventsMoreClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        CommunityEventsFragment.onMoreClicked(fragment, view);
    }

    public final CommunityEventsFragment fragment;

    public CommunityEventsMoreClickListener(CommunityEventsFragment fragment) {
        this.fragment = fragment;
    }
}
