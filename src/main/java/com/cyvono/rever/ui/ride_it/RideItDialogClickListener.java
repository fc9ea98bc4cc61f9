/*
 * DialogInterface click listener that forwards the held activity, the dialog and the which value
 * it reports to the static RideItActivity.onDialogClick.
 */
package com.cyvono.rever.ui.ride_it;

import android.content.DialogInterface;

public final class RideItDialogClickListener implements DialogInterface.OnClickListener {
    public final RideItActivity activity;

    public RideItDialogClickListener(RideItActivity activity) { this.activity = activity; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RideItActivity.onDialogClick(activity, dialog, which);
    }
}
