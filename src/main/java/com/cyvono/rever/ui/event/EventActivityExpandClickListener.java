/*
 * Forwards each click to EventActivity.onExpandClick with the activity stored at construction and
 * the clicked view.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class EventActivityExpandClickListener implements View.OnClickListener {
    public final EventActivity activity;

    public EventActivityExpandClickListener(EventActivity eventActivity) {
        this.activity = eventActivity;
    }

    @Override
    public final void onClick(View view) {
        EventActivity.onExpandClick(this.activity, view);
    }
}
