/*
 * Dialog button listener tied to one LocationChooserActivity; each press passes that activity, the
 * dialog and the pressed button index, unchanged, to the static bridgeValidate73 on
 * LocationChooserActivity.
 */
package com.cyvono.rever.ui.planning;

public final class LocationChooserDialogListener2 implements android.content.DialogInterface.OnClickListener {
    public final LocationChooserActivity activity;

    public LocationChooserDialogListener2(LocationChooserActivity locationChooserActivity) {
        this.activity = locationChooserActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        LocationChooserActivity.bridgeValidate73(this.activity, dialogInterface, i);
    }
}
