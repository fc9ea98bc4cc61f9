/*
 * Image-load callback for a discover route row. When loading ends, it passes the stored tag and
 * row binding, the loaded flag and the drawable to
 * DiscoverDetailsRecyclerAdapter.onRouteImageLoaded.
 */
package com.cyvono.rever.adapter;

import android.graphics.drawable.Drawable;

import com.cyvono.rever.databinding.ItemDiscoverRouteDetailBinding;
import com.cyvono.rever.events.listeners.OnLoadImageCompleteListener;

public final class DiscoverPlaceImageLoadListener implements OnLoadImageCompleteListener {
    public final String tag;
    public final ItemDiscoverRouteDetailBinding binding;

    public DiscoverPlaceImageLoadListener(String tag, ItemDiscoverRouteDetailBinding binding) {
        this.tag = tag;
        this.binding = binding;
    }

    @Override // com.cyvono.rever.events.listeners.OnLoadImageCompleteListener
    public final void onLoadImageComplete(boolean loaded, Drawable drawable) {
        // No adapter instance is held or passed, so this handler is reached only through the
        // class.
        DiscoverDetailsRecyclerAdapter.onRouteImageLoaded(this.tag, this.binding, loaded, drawable);
    }
}
