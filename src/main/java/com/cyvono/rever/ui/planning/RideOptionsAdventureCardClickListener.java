/*
 * Click listener holding one RideOptionsFragment; every click goes, with the clicked view, to
 * RideOptionsFragment's static onAdventureClick, so the fragment fixed at construction always
 * receives it.
 */
package com.cyvono.rever.ui.planning;

public final class RideOptionsAdventureCardClickListener implements android.view.View.OnClickListener {
    public final RideOptionsFragment fragment;

    public RideOptionsAdventureCardClickListener(RideOptionsFragment rideOptionsFragment) {
        this.fragment = rideOptionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        RideOptionsFragment.onAdventureClick(this.fragment, view);
    }
}
