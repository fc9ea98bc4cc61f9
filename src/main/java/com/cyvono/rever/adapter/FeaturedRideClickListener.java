package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.RemoteRide;

/**
 * Forwards clicks to FeaturedCommunityRideAdapter2.clickFavorite. Position and ride are fixed when
 * the listener is created.
 */
public final class FeaturedRideClickListener implements View.OnClickListener {
    public final FeaturedCommunityRideAdapter2 adapter;
    public final int position;
    public final RemoteRide ride;
    public FeaturedRideClickListener(final FeaturedCommunityRideAdapter2 adapter, final int position, final RemoteRide ride) {
        this.adapter = adapter;
        this.position = position;
        this.ride = ride;
    }

    @Override
    public final void onClick(final View view) {
        FeaturedCommunityRideAdapter2.clickFavorite(adapter, position, ride, view);
    }
}
