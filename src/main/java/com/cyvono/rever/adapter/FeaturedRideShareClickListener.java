/*
 * Because the position and ride are final copies taken at bind time, a rebound or moved row keeps
 * reporting its old values. Each bind therefore has to attach a fresh instance for the share
 * action to act on the right ride.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.RemoteRide;

/**
 * Forwards clicks to CommunityFeaturedRideAdapter.clickShare. Position and ride are fixed when the
 * listener is created.
 */
public final class FeaturedRideShareClickListener implements View.OnClickListener {
    public final CommunityFeaturedRideAdapter adapter;
    public final int position;
    public final RemoteRide remoteRide;
    /**
     * The argument order is adapter, position and ride, which is also the order the static target
     * expects.
     */
    public FeaturedRideShareClickListener(final CommunityFeaturedRideAdapter adapter, final int position, final RemoteRide remoteRide) {
        this.adapter = adapter;
        this.position = position;
        this.remoteRide = remoteRide;
    }

    @Override
    public final void onClick(final View view) {
        CommunityFeaturedRideAdapter.clickShare(adapter, position, remoteRide, view);
    }
}
