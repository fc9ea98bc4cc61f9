/*
 * Forwards a click to MapStyleRVAdapter.handleStyleClick with the adapter, position, MapStyle and
 * view holder captured at construction, followed by the clicked view.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class MapStyleClickListener implements View.OnClickListener {
    public final MapStyleRVAdapter adapter;
    /**
     * Fixed at construction, so later list changes do not alter the index handed on.
     */
    public final int position;
    public final MapStyleRVAdapter.MapStyle style;
    public final MapStyleRVAdapter.ViewHolder vh;
    public MapStyleClickListener(MapStyleRVAdapter adapter, int position, MapStyleRVAdapter.MapStyle style, MapStyleRVAdapter.ViewHolder vh) {
        this.adapter = adapter;
        this.position = position;
        this.style = style;
        this.vh = vh;
    }
    @Override
    public final void onClick(View v) {
        MapStyleRVAdapter.handleStyleClick(adapter, position, style, vh, v);
    }
}
