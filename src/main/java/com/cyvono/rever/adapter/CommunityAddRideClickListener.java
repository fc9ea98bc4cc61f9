/*
 * Routes a click on an add-ride row to the static CommunityManageAddRidesAdapter.onItemClick,
 * passing the row binding, adapter and position captured at construction, plus the clicked view.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.databinding.ItemCommunityAddRideBinding;

public final class CommunityAddRideClickListener implements View.OnClickListener {
    public final ItemCommunityAddRideBinding binding;
    public final CommunityManageAddRidesAdapter adapter;
    /**
     * Fixed when the listener is built, so later list changes do not alter the index passed on.
     */
    public final int position;
    public CommunityAddRideClickListener(ItemCommunityAddRideBinding binding, CommunityManageAddRidesAdapter adapter, int position) {
        this.binding = binding;
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        CommunityManageAddRidesAdapter.onItemClick(binding, adapter, position, v);
    }
}
