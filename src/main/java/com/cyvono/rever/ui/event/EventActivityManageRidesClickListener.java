/*
 * Forwards each click to EventActivity.openManageRides with the activity stored at construction
 * and the clicked view.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class EventActivityManageRidesClickListener implements View.OnClickListener {
    public final EventActivity activity;

    public EventActivityManageRidesClickListener(EventActivity eventActivity) {
        this.activity = eventActivity;
    }

    @Override
    public final void onClick(View view) {
        EventActivity.openManageRides(this.activity, view);
    }
}
