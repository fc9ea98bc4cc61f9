/*
 * Image-load callback that sends the success flag and Drawable to
 * DiscoverInfoRecyclerAdapter.onDefaultImageLoaded, along with the stored view holder.
 */
package com.cyvono.rever.adapter;

import android.graphics.drawable.Drawable;

import com.cyvono.rever.events.listeners.OnLoadImageCompleteListener;

public final class DiscoverImageLoadListener implements OnLoadImageCompleteListener {
    public final DiscoverInfoRecyclerAdapter.ViewHolder holder;

    @Override
    public final void onLoadImageComplete(final boolean success, final Drawable drawable) {
        DiscoverInfoRecyclerAdapter.onDefaultImageLoaded(this.holder, success, drawable);
    }

    public DiscoverImageLoadListener(DiscoverInfoRecyclerAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
