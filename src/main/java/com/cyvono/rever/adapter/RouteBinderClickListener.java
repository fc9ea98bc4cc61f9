/*
 * Click handler that passes its ItemRouteBinding and the clicked view to
 * BaseRouteAdapter.toggleReactions.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.databinding.ItemRouteBinding;

public final class RouteBinderClickListener implements View.OnClickListener {
    public final ItemRouteBinding binding;

    @Override
    public final void onClick(final View view) {
        BaseRouteAdapter.toggleReactions(this.binding, view);
    }

    public RouteBinderClickListener(ItemRouteBinding itemRouteBinding) {
        this.binding = itemRouteBinding;
    }
}
