/*
 * Forwards each click to EventActivity.onDirectionsClick with the activity stored at construction
 * and the clicked view.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class EventActivityDirectionsClickListener implements View.OnClickListener {
    public final EventActivity activity;

    public EventActivityDirectionsClickListener(EventActivity eventActivity) {
        this.activity = eventActivity;
    }

    @Override
    public final void onClick(View view) {
        EventActivity.onDirectionsClick(this.activity, view);
    }
}
