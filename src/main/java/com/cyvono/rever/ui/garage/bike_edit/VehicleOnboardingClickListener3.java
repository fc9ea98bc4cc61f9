package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * Third onboarding click route; the fragment is captured once, so one listener instance serves
 * repeated clicks.
 */
public final class VehicleOnboardingClickListener3 implements View.OnClickListener {
    public final VehicleOnboardingFragment fragment;

    public VehicleOnboardingClickListener3(VehicleOnboardingFragment vehicleOnboardingFragment) {
        this.fragment = vehicleOnboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        VehicleOnboardingFragment.handleClick3(this.fragment, view);
    }
}
