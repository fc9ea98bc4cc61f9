/*
 * Forwards a click to ParticipateEventsAdapter.openEvent with the adapter and the
 * ParticipateSearchContent.SearchItem captured at construction; it holds the same values as the
 * listener that calls openChallenge.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.ParticipateSearchContent;

public final class ParticipateEventClickListener implements View.OnClickListener {
    public final ParticipateEventsAdapter adapter;
    public final ParticipateSearchContent.SearchItem item;
    public ParticipateEventClickListener(ParticipateEventsAdapter adapter, ParticipateSearchContent.SearchItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public final void onClick(View v) {
        ParticipateEventsAdapter.openEvent(adapter, item, v);
    }
}
