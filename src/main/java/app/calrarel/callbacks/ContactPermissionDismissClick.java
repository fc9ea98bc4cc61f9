/*
 * Stateless dialog button listener that forwards the dialog and the button index to the static
 * CalraRelSettingsActivity.onContactPermissionDialogDismissed, with no activity reference.
 */
package app.calrarel.callbacks;

import android.content.DialogInterface;

import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

public final class ContactPermissionDismissClick implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CalraRelSettingsActivity.onContactPermissionDialogDismissed(dialogInterface, which);
    }
}
