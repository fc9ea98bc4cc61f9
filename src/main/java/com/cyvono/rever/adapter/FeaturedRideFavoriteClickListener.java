/*
 * The captured position is a plain int, so a row that moves after binding still reports the index
 * it had when the listener was made. Because every field is final, a rebound row needs a new
 * listener to carry its new ride.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.RemoteRide;

/**
 * Forwards clicks to CommunityFeaturedRideAdapter.clickFavorite. Position and ride are fixed when
 * the listener is created.
 */
public final class FeaturedRideFavoriteClickListener implements View.OnClickListener {
    public final CommunityFeaturedRideAdapter adapter;
    public final int position;
    public final RemoteRide ride;
    /**
     * The ride is held by reference, so the handler sees the same object the row was bound with.
     */
    public FeaturedRideFavoriteClickListener(final CommunityFeaturedRideAdapter adapter, final int position, final RemoteRide ride) {
        this.adapter = adapter;
        this.position = position;
        this.ride = ride;
    }

    @Override
    public final void onClick(final View view) {
        CommunityFeaturedRideAdapter.clickFavorite(adapter, position, ride, view);
    }
}
