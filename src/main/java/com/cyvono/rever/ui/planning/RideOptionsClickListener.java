/*
 * Click listener holding one RideOptionsFragment; every click goes, with the clicked view, to the
 * static onCreateTwistyClick on RideOptionsFragment.
 */
package com.cyvono.rever.ui.planning;

public final class RideOptionsClickListener implements android.view.View.OnClickListener {
    public final RideOptionsFragment fragment;

    public RideOptionsClickListener(RideOptionsFragment rideOptionsFragment) {
        this.fragment = rideOptionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        RideOptionsFragment.onCreateTwistyClick(this.fragment, view);
    }
}
