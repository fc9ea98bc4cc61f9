/*
 * Forwards each click to EventActivity.openRidesFragment with the activity stored at construction
 * and the clicked view.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class EventActivityRidesClickListener implements View.OnClickListener {
    public final EventActivity activity;

    public EventActivityRidesClickListener(EventActivity eventActivity) {
        this.activity = eventActivity;
    }

    @Override
    public final void onClick(View view) {
        EventActivity.openRidesFragment(this.activity, view);
    }
}
