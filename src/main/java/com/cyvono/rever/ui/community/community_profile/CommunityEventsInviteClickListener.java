/*
 * Forwards each click, with the clicked view and the held fragment, to the static invite handler
 * on CommunityEventsFragment.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

public final class CommunityEventsInviteClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        CommunityEventsFragment.onInviteClicked(fragment, view);
    }

    public final CommunityEventsFragment fragment;

    public CommunityEventsInviteClickListener(CommunityEventsFragment fragment) {
        this.fragment = fragment;
    }
}
