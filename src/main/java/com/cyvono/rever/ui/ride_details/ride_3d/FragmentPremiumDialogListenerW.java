/*
 * Dialog button listener that pairs a Ride3dMenuFragment with the PremiumAction fixed when the
 * listener was built; on a click it passes the fragment, that action, the dialog and the pressed
 * button code to dispatchPremiumChoice, so one class serves every action.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.content.DialogInterface;

public final class FragmentPremiumDialogListenerW
implements DialogInterface.OnClickListener {
    public final Ride3dMenuFragment.PremiumAction action;
    public final Ride3dMenuFragment fragment;

    public FragmentPremiumDialogListenerW(Ride3dMenuFragment ride3dMenuFragment, Ride3dMenuFragment.PremiumAction action) {
        this.fragment = ride3dMenuFragment;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Ride3dMenuFragment.dispatchPremiumChoice(this.fragment, this.action, dialogInterface, which);
    }
}
