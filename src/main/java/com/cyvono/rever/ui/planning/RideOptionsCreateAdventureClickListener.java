/*
 * Click listener holding one RideOptionsFragment; each click is forwarded, along with the clicked
 * view, to RideOptionsFragment's static onCreateAdventureClick for the fragment given at
 * construction.
 */
package com.cyvono.rever.ui.planning;

public final class RideOptionsCreateAdventureClickListener implements android.view.View.OnClickListener {
    public final RideOptionsFragment fragment;

    public RideOptionsCreateAdventureClickListener(RideOptionsFragment rideOptionsFragment) {
        this.fragment = rideOptionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        RideOptionsFragment.onCreateAdventureClick(this.fragment, view);
    }
}
