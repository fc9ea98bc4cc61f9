/*
 * Click handler that sends each click to CommunityManageRidesAdapter.toggleRadioSelection, along
 * with the route item binding, adapter and position it was built with.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.databinding.ItemManageRouteBinding;

public final class ManageRouteClickListener implements View.OnClickListener {
    public final ItemManageRouteBinding binding;
    public final CommunityManageRidesAdapter adapter;
    /**
     * Stored once when the listener is built; if rows move afterwards, the listener still reports
     * this original value.
     */
    public final int position;

    @Override
    public final void onClick(final View view) {
        CommunityManageRidesAdapter.toggleRadioSelection(this.binding, this.adapter, this.position, view);
    }

    public ManageRouteClickListener(ItemManageRouteBinding itemManageRouteBinding, CommunityManageRidesAdapter communityManageRidesAdapter, int position) {
        this.binding = itemManageRouteBinding;
        this.adapter = communityManageRidesAdapter;
        this.position = position;
    }
}
