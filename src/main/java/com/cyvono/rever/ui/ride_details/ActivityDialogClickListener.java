/*
 * Dialog click listener that holds one activity and hands each click, with the dialog and the
 * pressed button index, to the activity's static click handler.
 */
package com.cyvono.rever.ui.ride_details;

import android.content.DialogInterface;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final RideDetailsActivity activity;

    public ActivityDialogClickListener(RideDetailsActivity rideDetailsActivity) {
        this.activity = rideDetailsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        RideDetailsActivity.handleDialogClick(this.activity, dialogInterface, which);
    }
}
