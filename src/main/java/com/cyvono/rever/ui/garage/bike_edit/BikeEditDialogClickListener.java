/*
 * A stateless dialog click listener that forwards the dialog and clicked button index unchanged to
 * the static BikeEditFragment.onDialogClick.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import android.content.DialogInterface;

public final class BikeEditDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BikeEditFragment.onDialogClick(dialogInterface, i);
    }
}
