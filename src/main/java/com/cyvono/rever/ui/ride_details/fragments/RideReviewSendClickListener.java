/*
 * Forwards each click on the view it is attached to, along with that view, to the static
 * RideReviewFragment.onSendClicked, together with the fragment given at construction.
 */
package com.cyvono.rever.ui.ride_details.fragments;

import android.view.View;

public final class RideReviewSendClickListener implements View.OnClickListener {
    public final RideReviewFragment fragment;

    public RideReviewSendClickListener(RideReviewFragment rideReviewFragment) {
        this.fragment = rideReviewFragment;
    }

    @Override
    public final void onClick(View view) {
        RideReviewFragment.onSendClicked(this.fragment, view);
    }
}
