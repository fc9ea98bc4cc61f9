/*
 * Image-load callback for a DiscoveryGroup: forwards the group, the view holder, the success flag
 * and the Drawable to DiscoverInfoRecyclerAdapter.onPlaceImageLoaded. Unlike the icon listener, it
 * carries no row position.
 */
package com.cyvono.rever.adapter;

import android.graphics.drawable.Drawable;

import com.cyvono.rever.data.model.DiscoveryGroup;
import com.cyvono.rever.events.listeners.OnLoadImageCompleteListener;

public final class DiscoverGroupLoadListener implements OnLoadImageCompleteListener {
    public final DiscoveryGroup group;
    public final DiscoverInfoRecyclerAdapter.ViewHolder holder;
    public DiscoverGroupLoadListener(DiscoveryGroup group, DiscoverInfoRecyclerAdapter.ViewHolder holder) {
        this.group = group;
        this.holder = holder;
    }
    @Override
    public final void onLoadImageComplete(boolean success, Drawable resource) {
        DiscoverInfoRecyclerAdapter.onPlaceImageLoaded(group, holder, success, resource);
    }
}
