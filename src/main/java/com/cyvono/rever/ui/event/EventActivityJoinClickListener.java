/*
 * Forwards each click to EventActivity.joinEventClick with the activity stored at construction and
 * the clicked view.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class EventActivityJoinClickListener implements View.OnClickListener {
    public final EventActivity activity;

    public EventActivityJoinClickListener(EventActivity eventActivity) {
        this.activity = eventActivity;
    }

    @Override
    public final void onClick(View view) {
        EventActivity.joinEventClick(this.activity, view);
    }
}
