/*
 * Click listener for POI overlay rows that holds the adapter, the bind-time position, the
 * PoiOverlay item and its holder. On click it forwards all four plus the view to the static
 * PoiOverlayRVAdapter.onOverlayItemClick; the position is frozen at creation, not re-read.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class PoiClickListener implements View.OnClickListener {
    public final PoiOverlayRVAdapter adapter;
    public final int position;
    public final PoiOverlayRVAdapter.PoiOverlay poi;
    public final PoiOverlayRVAdapter.ViewHolder viewHolder;
    public PoiClickListener(final PoiOverlayRVAdapter adapter, final int position, final PoiOverlayRVAdapter.PoiOverlay poi, final PoiOverlayRVAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.poi = poi;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(final View view) {
        PoiOverlayRVAdapter.onOverlayItemClick(adapter, position, poi, viewHolder, view);
    }
}
