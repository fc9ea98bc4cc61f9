/*
 * Click listener for the close image that forwards to GearOnboardingActivity.onCloserClick, which
 * acts like back and finishes without a result.
 */
package com.cyvono.rever.ui.gear.gear_add;

import android.view.View;

public final class GearOnboardingCloserClickListener implements View.OnClickListener {
    public final GearOnboardingActivity activity;

    public GearOnboardingCloserClickListener(GearOnboardingActivity gearOnboardingActivity) {
        this.activity = gearOnboardingActivity;
    }

    @Override
    public final void onClick(View view) {
        GearOnboardingActivity.onCloserClick(this.activity, view);
    }
}
