/*
 * Dialog button listener that passes the dialog, the pressed button's index and the activity
 * captured at construction to CalraRelSettingsActivity.onSmsPermissionDialogConfirmed.
 */
package app.calrarel.callbacks;

import android.content.DialogInterface;

import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

public final class SmsPermissionConfirmClick implements DialogInterface.OnClickListener {
    public final CalraRelSettingsActivity activity;

    public SmsPermissionConfirmClick(CalraRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The int which is the button or item index Android reports for the click, forwarded
        // untouched.
        CalraRelSettingsActivity.onSmsPermissionDialogConfirmed(activity, dialogInterface, which);
    }
}
