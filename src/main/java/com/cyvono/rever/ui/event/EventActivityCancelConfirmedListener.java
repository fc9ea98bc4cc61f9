/*
 * Dialog button listener that passes the dialog and the clicked button's which value to
 * EventActivity.onCancelEventConfirmed, together with the activity stored at construction.
 */
package com.cyvono.rever.ui.event;

import android.content.DialogInterface;

public final class EventActivityCancelConfirmedListener implements DialogInterface.OnClickListener {
    public final EventActivity activity;

    public EventActivityCancelConfirmedListener(EventActivity eventActivity) {
        this.activity = eventActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EventActivity.onCancelEventConfirmed(this.activity, dialogInterface, which);
    }
}
