package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Event;

/**
 * Holds the same captured state as CommunityEventJoinClickListener, but clicks go to onSelectClick
 * instead of onJoinClick.
 */
public final class CommunityEventOptionsClickListener implements View.OnClickListener {
    public final CommunityEventsAdapter adapter;
    public final int position;
    public final Event event;
    public CommunityEventOptionsClickListener(CommunityEventsAdapter adapter, int position, Event event) {
        this.adapter = adapter;
        this.position = position;
        this.event = event;
    }
    @Override
    public final void onClick(View v) {
        CommunityEventsAdapter.onSelectClick(adapter, position, event, v);
    }
}
