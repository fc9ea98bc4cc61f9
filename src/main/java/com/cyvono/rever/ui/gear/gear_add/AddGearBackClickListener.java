/*
 * Click listener that passes each click, with the AddGearActivity it was built with, to the static
 * AddGearActivity.onBackClick.
 */
package com.cyvono.rever.ui.gear.gear_add;

import android.view.View;

public final class AddGearBackClickListener implements View.OnClickListener {
    public final AddGearActivity activity;

    public AddGearBackClickListener(AddGearActivity addGearActivity) {
        this.activity = addGearActivity;
    }

    @Override
    public final void onClick(View view) {
        AddGearActivity.onBackClick(this.activity, view);
    }
}
