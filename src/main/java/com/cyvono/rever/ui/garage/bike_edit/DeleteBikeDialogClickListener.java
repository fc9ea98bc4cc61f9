/*
 * A dialog click listener that passes the dialog and the clicked button index to
 * VehicleOnboardingFragment.onDeleteConfirmed.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import android.content.DialogInterface;

public final class DeleteBikeDialogClickListener
        implements DialogInterface.OnClickListener {
    public final VehicleOnboardingFragment fragment;

    public DeleteBikeDialogClickListener(VehicleOnboardingFragment vehicleOnboardingFragment) {
        this.fragment = vehicleOnboardingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VehicleOnboardingFragment.onDeleteConfirmed(this.fragment, dialogInterface, which);
    }
}
