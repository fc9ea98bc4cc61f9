/*
 * Click listener for a geocoding result row. It keeps the row's view holder and the Mapbox
 * CarmenFeature, and on click passes both, with the view, to the holder class's static
 * onFeatureClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;

public final class DestinationViewHolderClickListener implements View.OnClickListener {
    public final DestinationsRVAdapter.ViewHolder viewHolder;
    public final CarmenFeature carmenFeature;

    public DestinationViewHolderClickListener(DestinationsRVAdapter.ViewHolder viewHolder, CarmenFeature carmenFeature) {
        this.viewHolder = viewHolder;
        this.carmenFeature = carmenFeature;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // No adapter is passed here; the handler is given the holder instead.
        DestinationsRVAdapter.ViewHolder.onFeatureClick(this.viewHolder, this.carmenFeature, view);
    }
}
