/*
 * Click listener for the banner image that forwards each click to
 * GearOnboardingActivity.onBannerClick, which shows a ReverDialog.
 */
package com.cyvono.rever.ui.gear.gear_add;

import android.view.View;

public final class GearOnboardingBannerClickListener implements View.OnClickListener {
    public final GearOnboardingActivity activity;

    public GearOnboardingBannerClickListener(GearOnboardingActivity gearOnboardingActivity) {
        this.activity = gearOnboardingActivity;
    }

    @Override
    public final void onClick(View view) {
        GearOnboardingActivity.onBannerClick(this.activity, view);
    }
}
