/*
 * Dialog button listener that passes the dialog, the button index and the stored ImportGPXActivity
 * to the static ImportGPXActivity.finishOnCancel.
 */
package app.garmerel.listeners;

import android.content.DialogInterface;

import com.cyvono.rever.ui.gpx.ImportGPXActivity;

public final class GpxDialogFinishOnCancelClick implements DialogInterface.OnClickListener {
    public final ImportGPXActivity activity;

    public GpxDialogFinishOnCancelClick(ImportGPXActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The int which is the button or item index Android reports for the click, forwarded
        // untouched.
        ImportGPXActivity.finishOnCancel(activity, dialogInterface, which);
    }
}
