/*
 * Image-load callback that sends the success flag and Drawable to
 * DiscoverRecyclerAdapter.onSubGroupIconLoaded, along with the stored sub-group view holder.
 */
package com.cyvono.rever.adapter;

import android.graphics.drawable.Drawable;

import com.cyvono.rever.events.listeners.OnLoadImageCompleteListener;

public final class SubGroupImageListener implements OnLoadImageCompleteListener {
    public final DiscoverRecyclerAdapter.SubGroupViewHolder holder;

    @Override
    public final void onLoadImageComplete(final boolean success, final Drawable drawable) {
        DiscoverRecyclerAdapter.onSubGroupIconLoaded(this.holder, success, drawable);
    }

    public SubGroupImageListener(DiscoverRecyclerAdapter.SubGroupViewHolder subGroupViewHolder) {
        this.holder = subGroupViewHolder;
    }
}
