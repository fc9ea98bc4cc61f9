/*
 * Forwards a view click to the static RideDetails3dFragment.onPreviewClicked, passing the fragment
 * captured at construction and the view that was clicked.
 */
package com.cyvono.rever.ui.ride_details.fragments;

import android.view.View;

public final class RideDetails3dClickListener implements View.OnClickListener {
    public final RideDetails3dFragment fragment;

    public RideDetails3dClickListener(RideDetails3dFragment rideDetails3dFragment) {
        this.fragment = rideDetails3dFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RideDetails3dFragment.onPreviewClicked(this.fragment, view);
    }
}
