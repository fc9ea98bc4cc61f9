/*
 * Click listener for a gear item. The adapter and GearItemModel captured at construction are
 * passed, with the clicked view, to GearRVAdapter.onGearItemClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.GearItemModel;

public final class GearItemClickListener implements View.OnClickListener {
    public final GearRVAdapter gearRVAdapter;
    public final GearItemModel gearItemModel;

    public GearItemClickListener(GearRVAdapter gearRVAdapter, GearItemModel gearItemModel) {
        this.gearRVAdapter = gearRVAdapter;
        this.gearItemModel = gearItemModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GearRVAdapter.onGearItemClick(this.gearRVAdapter, this.gearItemModel, view);
    }
}
