/*
 * Forwards each click to EventActivity.handleBackClick, passing the activity captured at
 * construction and the clicked view.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class EventActivityBackClickListener implements View.OnClickListener {
    public final EventActivity activity;

    public EventActivityBackClickListener(EventActivity eventActivity) {
        this.activity = eventActivity;
    }

    @Override
    public final void onClick(View view) {
        EventActivity.handleBackClick(this.activity, view);
    }
}
