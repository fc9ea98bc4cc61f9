/*
 * Click listener for a discover filter entry. The adapter, position, filter and the row's view
 * holder are captured at construction and forwarded, with the clicked view, to
 * DiscoverFilterRVAdapter.onFilterClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class DiscoverFilterClickListener implements View.OnClickListener {
    public final DiscoverFilterRVAdapter discoverFilterRVAdapter;
    public final int position;
    public final DiscoverFilterRVAdapter.DiscoverFilter discoverFilter;
    /**
     * The holder is handed to the handler as-is, giving it the bound row alongside the filter data
     * and position.
     */
    public final DiscoverFilterRVAdapter.ViewHolder viewHolder;

    public DiscoverFilterClickListener(DiscoverFilterRVAdapter discoverFilterRVAdapter, int position, DiscoverFilterRVAdapter.DiscoverFilter discoverFilter, DiscoverFilterRVAdapter.ViewHolder viewHolder) {
        this.discoverFilterRVAdapter = discoverFilterRVAdapter;
        this.position = position;
        this.discoverFilter = discoverFilter;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DiscoverFilterRVAdapter.onFilterClick(this.discoverFilterRVAdapter, this.position, this.discoverFilter, this.viewHolder, view);
    }
}
