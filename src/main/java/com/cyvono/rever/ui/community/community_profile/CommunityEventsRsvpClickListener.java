/*
 * Forwards each click, with the clicked view and the held fragment, to the static rsvp handler on
 * CommunityEventsFragment.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

public final class CommunityEventsRsvpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        CommunityEventsFragment.onRsvpClicked(fragment, view);
    }

    public final CommunityEventsFragment fragment;

    public CommunityEventsRsvpClickListener(CommunityEventsFragment fragment) {
        this.fragment = fragment;
    }
}
