/*
 * Receives the result of an image load for a DiscoveryGroup and passes the group, the
 * DiscoverInfoRecyclerAdapter view holder, the row position, the success flag and the Drawable to
 * onIconImageLoaded.
 */
package com.cyvono.rever.adapter;

import android.graphics.drawable.Drawable;

import com.cyvono.rever.data.model.DiscoveryGroup;
import com.cyvono.rever.events.listeners.OnLoadImageCompleteListener;

public final class DiscoverGroupImageListener implements OnLoadImageCompleteListener {
    public final DiscoveryGroup group;
    public final DiscoverInfoRecyclerAdapter.ViewHolder holder;
    /**
     * Row index captured when the listener is created and passed back unchanged when the load
     * completes.
     */
    public final int position;
    public DiscoverGroupImageListener(DiscoveryGroup group, DiscoverInfoRecyclerAdapter.ViewHolder holder, int position) {
        this.group = group;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public final void onLoadImageComplete(boolean success, Drawable resource) {
        DiscoverInfoRecyclerAdapter.onIconImageLoaded(group, holder, position, success, resource);
    }
}
