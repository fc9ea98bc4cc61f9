/*
 * Forwards a click to CommunityEventsAdapter.onJoinClick with the adapter, position and Event
 * captured at construction, plus the clicked view.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Event;

public final class CommunityEventJoinClickListener implements View.OnClickListener {
    public final CommunityEventsAdapter adapter;
    /**
     * Index at the time the listener was created; it is not updated if the list changes
     * afterwards.
     */
    public final int position;
    public final Event event;
    public CommunityEventJoinClickListener(CommunityEventsAdapter adapter, int position, Event event) {
        this.adapter = adapter;
        this.position = position;
        this.event = event;
    }
    @Override
    public final void onClick(View v) {
        CommunityEventsAdapter.onJoinClick(adapter, position, event, v);
    }
}
