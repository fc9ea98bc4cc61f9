/*
 * Forwards a click to GearTypesRVAdapter.onGearTypeClick with the adapter and the GearTypeModel
 * captured when the listener was created, plus the clicked view.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.GearTypeModel;

public final class GearTypeSelectClickListener implements View.OnClickListener {
    public final GearTypesRVAdapter adapter;
    public final GearTypeModel gearType;
    public GearTypeSelectClickListener(GearTypesRVAdapter adapter, GearTypeModel gearType) {
        this.adapter = adapter;
        this.gearType = gearType;
    }
    @Override
    public final void onClick(View v) {
        GearTypesRVAdapter.onGearTypeClick(adapter, gearType, v);
    }
}
