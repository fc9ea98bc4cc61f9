/*
 * Click listener for a featured ride entry. It forwards the adapter, position and RemoteRide fixed
 * at construction, plus the clicked view, to CommunityFeaturedRideAdapter.onRideClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.RemoteRide;

public final class FeaturedRideSelectClickListener implements View.OnClickListener {
    public final CommunityFeaturedRideAdapter adapter;
    /**
     * Stored at construction and not refreshed if the list changes afterward.
     */
    public final int position;
    public final RemoteRide remoteRide;

    public FeaturedRideSelectClickListener(CommunityFeaturedRideAdapter adapter, int position, RemoteRide remoteRide) {
        this.adapter = adapter;
        this.position = position;
        this.remoteRide = remoteRide;
    }

    @Override
    public final void onClick(View view) {
        CommunityFeaturedRideAdapter.onRideClick(this.adapter, this.position, this.remoteRide, view);
    }
}
