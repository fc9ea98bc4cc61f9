package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * Complete onboarding click route; the fragment is captured once, so one listener instance serves
 * repeated clicks.
 */
public final class VehicleOnboardingCompleteClickListener implements View.OnClickListener {
    public final VehicleOnboardingFragment fragment;

    public VehicleOnboardingCompleteClickListener(VehicleOnboardingFragment vehicleOnboardingFragment) {
        this.fragment = vehicleOnboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        VehicleOnboardingFragment.onCompleteClick(this.fragment, view);
    }
}
