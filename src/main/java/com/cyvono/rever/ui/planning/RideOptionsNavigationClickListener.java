/*
 * Click listener holding one RideOptionsFragment; every click is passed, with the clicked view, to
 * RideOptionsFragment's static onNavigationClick for that same fragment.
 */
package com.cyvono.rever.ui.planning;

public final class RideOptionsNavigationClickListener implements android.view.View.OnClickListener {
    public final RideOptionsFragment fragment;

    public RideOptionsNavigationClickListener(RideOptionsFragment rideOptionsFragment) {
        this.fragment = rideOptionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        RideOptionsFragment.onNavigationClick(this.fragment, view);
    }
}
