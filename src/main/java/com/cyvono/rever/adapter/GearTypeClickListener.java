/*
 * Click listener that passes the gear type captured at creation, with the adapter and clicked
 * view, to the static ConnectedGearTypesRVAdapter.dispatchItemClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.GearTypeModel;

public final class GearTypeClickListener implements View.OnClickListener {
    public final ConnectedGearTypesRVAdapter adapter;
    public final GearTypeModel gearType;
    public GearTypeClickListener(final ConnectedGearTypesRVAdapter adapter, final GearTypeModel gearType) {
        this.adapter = adapter;
        this.gearType = gearType;
    }

    @Override
    public final void onClick(final View view) {
        ConnectedGearTypesRVAdapter.dispatchItemClick(adapter, gearType, view);
    }
}
