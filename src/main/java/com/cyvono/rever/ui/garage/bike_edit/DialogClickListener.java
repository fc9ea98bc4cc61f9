/*
 * Forwards dialog button clicks to BikeEditFragment.onDialogClick, along with the fragment it was
 * built for, and passes the dialog and the clicked button unchanged.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final BikeEditFragment fragment;
    public DialogClickListener(BikeEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BikeEditFragment.onDialogClick(fragment, dialog, which);
    }
}
