/*
 * View click listener that sends each click, with the clicked view, to EventActivity.onShareClick
 * for the captured activity.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class EventActivityShareClickListener implements View.OnClickListener {
    public final EventActivity activity;

    public EventActivityShareClickListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EventActivity.onShareClick(this.activity, view);
    }
}
