/*
 * Click listener that passes each click, with the AddGearActivity it was built with, to the static
 * AddGearActivity.onPhotoClick.
 */
package com.cyvono.rever.ui.gear.gear_add;

import android.view.View;

public final class AddGearPhotoClickListener implements View.OnClickListener {
    public final AddGearActivity activity;

    public AddGearPhotoClickListener(AddGearActivity addGearActivity) {
        this.activity = addGearActivity;
    }

    @Override
    public final void onClick(View view) {
        AddGearActivity.onPhotoClick(this.activity, view);
    }
}
