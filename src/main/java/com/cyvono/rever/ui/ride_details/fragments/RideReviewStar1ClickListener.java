package com.cyvono.rever.ui.ride_details.fragments;

import android.view.View;

/**
 * Forwards view clicks to RideReviewFragment.onStar1Clicked with the fragment passed at
 * construction.
 */
public final class RideReviewStar1ClickListener implements View.OnClickListener {
    public final RideReviewFragment fragment;

    public RideReviewStar1ClickListener(RideReviewFragment rideReviewFragment) {
        this.fragment = rideReviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RideReviewFragment.onStar1Clicked(this.fragment, view);
    }
}
