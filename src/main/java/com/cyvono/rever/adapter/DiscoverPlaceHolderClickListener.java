/*
 * Listener with the same captured adapter and holder as DiscoverPlaceClickListener, but its click
 * goes to DiscoverDetailsRecyclerAdapter.onRouteActionClick instead of onRouteClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class DiscoverPlaceHolderClickListener implements View.OnClickListener {
    public final DiscoverDetailsRecyclerAdapter discoverDetailsRecyclerAdapter;
    public final DiscoverDetailsRecyclerAdapter.DiscoverPlaceViewHolder discoverPlaceViewHolder;

    public DiscoverPlaceHolderClickListener(DiscoverDetailsRecyclerAdapter discoverDetailsRecyclerAdapter, DiscoverDetailsRecyclerAdapter.DiscoverPlaceViewHolder discoverPlaceViewHolder) {
        this.discoverDetailsRecyclerAdapter = discoverDetailsRecyclerAdapter;
        this.discoverPlaceViewHolder = discoverPlaceViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Whether a view gets this class or DiscoverPlaceClickListener decides which of the two
        // handlers receives its click.
        DiscoverDetailsRecyclerAdapter.onRouteActionClick(this.discoverDetailsRecyclerAdapter, this.discoverPlaceViewHolder, view);
    }
}
