/*
 * Forwards a click on whichever view it is attached to to the activity's onCloseClicked, which
 * behaves like a back press.
 */
package com.cyvono.rever.ui.comments;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

    private final RideCommentsActivity activity;

    CloseClickListener(final RideCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.onCloseClicked(v);
    }
}
