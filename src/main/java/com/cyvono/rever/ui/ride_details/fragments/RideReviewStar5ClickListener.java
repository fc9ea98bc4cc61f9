/*
 * Forwards each click on the view it is attached to, along with that view, to the static
 * RideReviewFragment.onStar5Clicked, together with the fragment given at construction.
 */
package com.cyvono.rever.ui.ride_details.fragments;

import android.view.View;

public final class RideReviewStar5ClickListener implements View.OnClickListener {
    public final RideReviewFragment fragment;

    public RideReviewStar5ClickListener(RideReviewFragment rideReviewFragment) {
        this.fragment = rideReviewFragment;
    }

    @Override
    public final void onClick(View view) {
        RideReviewFragment.onStar5Clicked(this.fragment, view);
    }
}
