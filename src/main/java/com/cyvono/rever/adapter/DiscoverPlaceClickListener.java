/*
 * Click listener for a discover place row. It forwards its adapter and DiscoverPlaceViewHolder,
 * plus the clicked view, to DiscoverDetailsRecyclerAdapter.onRouteClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class DiscoverPlaceClickListener implements View.OnClickListener {
    public final DiscoverDetailsRecyclerAdapter discoverDetailsRecyclerAdapter;
    /**
     * Only the holder is captured, with no place object or position, so anything the handler needs
     * about the row has to come from this holder.
     */
    public final DiscoverDetailsRecyclerAdapter.DiscoverPlaceViewHolder discoverPlaceViewHolder;

    public DiscoverPlaceClickListener(DiscoverDetailsRecyclerAdapter discoverDetailsRecyclerAdapter, DiscoverDetailsRecyclerAdapter.DiscoverPlaceViewHolder discoverPlaceViewHolder) {
        this.discoverDetailsRecyclerAdapter = discoverDetailsRecyclerAdapter;
        this.discoverPlaceViewHolder = discoverPlaceViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DiscoverDetailsRecyclerAdapter.onRouteClick(this.discoverDetailsRecyclerAdapter, this.discoverPlaceViewHolder, view);
    }
}
