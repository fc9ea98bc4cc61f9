/*
 * Hands a click and its view to LocationsRVAdapter.ViewHolder.onLocationClick along with the
 * captured view holder; no other state is kept.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class LocationClickListener implements View.OnClickListener {
    public final LocationsRVAdapter.ViewHolder vh;
    public LocationClickListener(LocationsRVAdapter.ViewHolder vh) {
        this.vh = vh;
    }
    @Override
    public final void onClick(View v) {
        LocationsRVAdapter.ViewHolder.onLocationClick(vh, v);
    }
}
