/*
 * Click handler that sends each click to WeatherOverlayRVAdapter.onOverlayClicked, along with the
 * adapter, position, WeatherOverlay and view holder it was built with.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class WeatherOverlayItemClickListener implements View.OnClickListener {
    public final WeatherOverlayRVAdapter adapter;
    /**
     * Set once when the listener is built; it does not follow later moves or removals in the list.
     */
    public final int position;
    public final WeatherOverlayRVAdapter.WeatherOverlay overlay;
    public final WeatherOverlayRVAdapter.ViewHolder holder;

    @Override
    public final void onClick(final View view) {
        WeatherOverlayRVAdapter.onOverlayClicked(this.adapter, this.position, this.overlay, this.holder, view);
    }

    public WeatherOverlayItemClickListener(WeatherOverlayRVAdapter weatherOverlayRVAdapter, int position, WeatherOverlayRVAdapter.WeatherOverlay weatherOverlay, WeatherOverlayRVAdapter.ViewHolder viewHolder) {
        this.adapter = weatherOverlayRVAdapter;
        this.position = position;
        this.overlay = weatherOverlay;
        this.holder = viewHolder;
    }
}
