/*
 * Forwards a click to OfflineMapsRVAdapter.onDeleteClick with the adapter and the Mapbox
 * TileRegion captured at construction, plus the clicked view.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.mapbox.common.TileRegion;

public final class OfflineMapRegionClickListener implements View.OnClickListener {
    public final OfflineMapsRVAdapter adapter;
    public final TileRegion region;
    public OfflineMapRegionClickListener(OfflineMapsRVAdapter adapter, TileRegion region) {
        this.adapter = adapter;
        this.region = region;
    }
    @Override
    public final void onClick(View v) {
        OfflineMapsRVAdapter.onDeleteClick(adapter, region, v);
    }
}
