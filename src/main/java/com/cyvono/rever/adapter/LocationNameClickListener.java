/*
 * Forwards a click to LocationsRVAdapter.ViewHolder.onLocationNameClick with the holder and a
 * location name String captured at construction, so each listener carries its own name.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class LocationNameClickListener implements View.OnClickListener {
    public final LocationsRVAdapter.ViewHolder holder;
    public final String locationName;
    public LocationNameClickListener(LocationsRVAdapter.ViewHolder holder, String locationName) {
        this.holder = holder;
        this.locationName = locationName;
    }
    @Override
    public final void onClick(View v) {
        LocationsRVAdapter.ViewHolder.onLocationNameClick(holder, locationName, v);
    }
}
