/*
 * View click listener that forwards each click, with the clicked view, to
 * EventActivity.onHostBannerClose for the captured activity.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class EventActivityHostBannerCloseListener implements View.OnClickListener {
    public final EventActivity activity;

    public EventActivityHostBannerCloseListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EventActivity.onHostBannerClose(this.activity, view);
    }
}
