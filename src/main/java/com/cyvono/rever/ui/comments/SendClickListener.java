/*
 * Forwards a click on whichever view it is attached to to the activity's onSendClicked, which
 * validates and posts the typed comment.
 */
package com.cyvono.rever.ui.comments;

import android.view.View;

final class SendClickListener implements View.OnClickListener {

    private final RideCommentsActivity activity;

    SendClickListener(final RideCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.onSendClicked(v);
    }
}
