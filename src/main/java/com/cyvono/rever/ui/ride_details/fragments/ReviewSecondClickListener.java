package com.cyvono.rever.ui.ride_details.fragments;

import android.view.View;

/**
 * Forwards view clicks to RideReviewFragment.onStar2Clicked with the fragment passed at
 * construction.
 */
public final class ReviewSecondClickListener implements View.OnClickListener {
    public final RideReviewFragment fragment;

    public ReviewSecondClickListener(RideReviewFragment rideReviewFragment) {
        this.fragment = rideReviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RideReviewFragment.onStar2Clicked(this.fragment, view);
    }
}
