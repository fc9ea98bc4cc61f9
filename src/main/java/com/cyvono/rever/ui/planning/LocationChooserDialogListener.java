package com.cyvono.rever.ui.planning;

/**
 * Passes the dialog and the pressed button index unchanged, so handleExitPlannerDialogClick sees exactly
 * what Android reported for that press.
 */
public final class LocationChooserDialogListener implements android.content.DialogInterface.OnClickListener {
    public final LocationChooserActivity activity;

    public LocationChooserDialogListener(LocationChooserActivity locationChooserActivity) {
        this.activity = locationChooserActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        LocationChooserActivity.handleExitPlannerDialogClick(this.activity, dialogInterface, i);
    }
}
