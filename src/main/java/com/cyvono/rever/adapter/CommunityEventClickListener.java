/*
 * Click listener carrying one event and its position in CommunityEventsAdapter. A click is
 * forwarded, with the clicked view, to that adapter's static onEditClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Event;

public final class CommunityEventClickListener implements View.OnClickListener {
    public final CommunityEventsAdapter communityEventsAdapter;
    /**
     * Captured once at construction, so the handler gets this stored value and not a fresh adapter
     * position.
     */
    public final int position;
    public final Event event;

    public CommunityEventClickListener(CommunityEventsAdapter communityEventsAdapter, int position, Event event) {
        this.communityEventsAdapter = communityEventsAdapter;
        this.position = position;
        this.event = event;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommunityEventsAdapter.onEditClick(this.communityEventsAdapter, this.position, this.event, view);
    }
}
