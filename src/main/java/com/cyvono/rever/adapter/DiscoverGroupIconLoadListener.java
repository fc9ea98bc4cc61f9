/*
 * Image-load callback that hands the success flag and loaded Drawable to
 * DiscoverRecyclerAdapter.onGroupIconLoaded, along with the group item binding and view holder it
 * was built with.
 */
package com.cyvono.rever.adapter;

import android.graphics.drawable.Drawable;

import com.cyvono.rever.databinding.ItemDiscoverGroupBinding;
import com.cyvono.rever.events.listeners.OnLoadImageCompleteListener;

public final class DiscoverGroupIconLoadListener implements OnLoadImageCompleteListener {
    public final ItemDiscoverGroupBinding binding;
    public final DiscoverRecyclerAdapter.GroupViewHolder holder;

    @Override
    public final void onLoadImageComplete(final boolean success, final Drawable drawable) {
        DiscoverRecyclerAdapter.onGroupIconLoaded(this.binding, this.holder, success, drawable);
    }

    public DiscoverGroupIconLoadListener(ItemDiscoverGroupBinding itemDiscoverGroupBinding, DiscoverRecyclerAdapter.GroupViewHolder groupViewHolder) {
        this.binding = itemDiscoverGroupBinding;
        this.holder = groupViewHolder;
    }
}
