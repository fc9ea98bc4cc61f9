package com.cyvono.rever.ui.ride_details.fragments;

import android.view.View;

/**
 * Forwards view clicks to RideReviewFragment.onStar2Clicked with the fragment passed at
 * construction.
 */
public final class RideReviewStar2ClickListener implements View.OnClickListener {
    public final RideReviewFragment fragment;

    public RideReviewStar2ClickListener(RideReviewFragment rideReviewFragment) {
        this.fragment = rideReviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RideReviewFragment.onStar2Clicked(this.fragment, view);
    }
}
