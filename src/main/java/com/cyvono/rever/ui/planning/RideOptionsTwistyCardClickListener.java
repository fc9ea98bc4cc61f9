/*
 * Click listener holding one RideOptionsFragment; every click goes, together with the clicked
 * view, to RideOptionsFragment's static onTwistyClick for the fragment fixed at construction.
 */
package com.cyvono.rever.ui.planning;

public final class RideOptionsTwistyCardClickListener implements android.view.View.OnClickListener {
    public final RideOptionsFragment fragment;

    public RideOptionsTwistyCardClickListener(RideOptionsFragment rideOptionsFragment) {
        this.fragment = rideOptionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        RideOptionsFragment.onTwistyClick(this.fragment, view);
    }
}
