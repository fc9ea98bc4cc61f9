/*
 * Runnable that calls DiscoverInfoRecyclerAdapter.ellipsizeLongTitle with the view holder and
 * DiscoveryGroup it was built with.
 */
package com.cyvono.rever.adapter;

import com.cyvono.rever.data.model.DiscoveryGroup;

public final class DiscoverGroupRunnable implements Runnable {
    public final DiscoverInfoRecyclerAdapter.ViewHolder holder;
    public final DiscoveryGroup group;

    @Override
    public final void run() {
        DiscoverInfoRecyclerAdapter.ellipsizeLongTitle(this.holder, this.group);
    }

    public DiscoverGroupRunnable(DiscoverInfoRecyclerAdapter.ViewHolder viewHolder, DiscoveryGroup discoveryGroup) {
        this.holder = viewHolder;
        this.group = discoveryGroup;
    }
}
