/*
 * Passes a click on a manage-route row, with its ItemManageRouteBinding, owning
 * CommunityManageRidesAdapter and captured position, to the static
 * CommunityManageRidesAdapter.toggleRowSelection.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.databinding.ItemManageRouteBinding;

public final class CommunityRideClickListener implements View.OnClickListener {
    public final ItemManageRouteBinding binding;
    public final CommunityManageRidesAdapter adapter;
    /**
     * Final, so it stays the index the row had when this listener was attached.
     */
    public final int position;
    public CommunityRideClickListener(ItemManageRouteBinding binding, CommunityManageRidesAdapter adapter, int position) {
        this.binding = binding;
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        CommunityManageRidesAdapter.toggleRowSelection(binding, adapter, position, v);
    }
}
