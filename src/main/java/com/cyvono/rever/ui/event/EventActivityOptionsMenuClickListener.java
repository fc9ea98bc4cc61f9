/*
 * View click listener that passes the captured activity and the clicked view to
 * EventActivity.showOptionsMenu on every click.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class EventActivityOptionsMenuClickListener implements View.OnClickListener {
    public final EventActivity activity;

    public EventActivityOptionsMenuClickListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EventActivity.showOptionsMenu(this.activity, view);
    }
}
