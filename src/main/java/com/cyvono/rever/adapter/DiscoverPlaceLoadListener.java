/*
 * Image-load callback that passes its row binding, the loaded flag and the drawable to
 * DiscoverDetailsRecyclerAdapter.onDefaultMapImageLoaded.
 */
package com.cyvono.rever.adapter;

import android.graphics.drawable.Drawable;

import com.cyvono.rever.databinding.ItemDiscoverRouteDetailBinding;
import com.cyvono.rever.events.listeners.OnLoadImageCompleteListener;

public final class DiscoverPlaceLoadListener implements OnLoadImageCompleteListener {
    /**
     * Unlike DiscoverPlaceImageLoadListener, this listener keeps no tag; the binding is its only
     * captured value.
     */
    public final ItemDiscoverRouteDetailBinding binding;

    public DiscoverPlaceLoadListener(ItemDiscoverRouteDetailBinding binding) {
        this.binding = binding;
    }

    @Override // com.cyvono.rever.events.listeners.OnLoadImageCompleteListener
    public final void onLoadImageComplete(boolean loaded, Drawable drawable) {
        DiscoverDetailsRecyclerAdapter.onDefaultMapImageLoaded(this.binding, loaded, drawable);
    }
}
