/*
 * Click listener that passes each click, with the AddGearActivity it was built with, to the static
 * AddGearActivity.onSaveClick.
 */
package com.cyvono.rever.ui.gear.gear_add;

import android.view.View;

public final class AddGearSaveClickListener implements View.OnClickListener {
    public final AddGearActivity activity;

    public AddGearSaveClickListener(AddGearActivity addGearActivity) {
        this.activity = addGearActivity;
    }

    @Override
    public final void onClick(View view) {
        AddGearActivity.onSaveClick(this.activity, view);
    }
}
