/*
 * Click listener for a bike row in the gear list. It passes its holder, its Bike and the clicked
 * view to GarageGearRVAdapter.BikeViewHolder.onBikeClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Bike;

public final class GearBikeClickListener implements View.OnClickListener {
    public final GarageGearRVAdapter.BikeViewHolder viewHolder;
    public final Bike bike;

    public GearBikeClickListener(GarageGearRVAdapter.BikeViewHolder viewHolder, Bike bike) {
        this.viewHolder = viewHolder;
        this.bike = bike;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Same shape as GarageBikeClickListener, but bound to a different adapter's holder type.
        GarageGearRVAdapter.BikeViewHolder.onBikeClick(this.viewHolder, this.bike, view);
    }
}
