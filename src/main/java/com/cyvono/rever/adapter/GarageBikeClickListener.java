/*
 * Click listener for a bike in the garage list. On click it passes the BikeViewHolder, the
 * captured Bike and the view to GarageRVAdapter.BikeViewHolder.onBikeClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Bike;

public final class GarageBikeClickListener implements View.OnClickListener {
    public final GarageRVAdapter.BikeViewHolder viewHolder;
    public final Bike bike;

    public GarageBikeClickListener(GarageRVAdapter.BikeViewHolder viewHolder, Bike bike) {
        this.viewHolder = viewHolder;
        this.bike = bike;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GarageRVAdapter.BikeViewHolder.onBikeClick(this.viewHolder, this.bike, view);
    }
}
