/*
 * Routes a click to ParticipateEventsAdapter.openChallenge, not openEvent, passing the adapter and
 * SearchItem captured at construction and the clicked view, so which listener is attached decides
 * the call.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.ParticipateSearchContent;

public final class ParticipateEventSearchClickListener implements View.OnClickListener {
    public final ParticipateEventsAdapter adapter;
    public final ParticipateSearchContent.SearchItem item;
    public ParticipateEventSearchClickListener(ParticipateEventsAdapter adapter, ParticipateSearchContent.SearchItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public final void onClick(View v) {
        ParticipateEventsAdapter.openChallenge(adapter, item, v);
    }
}
