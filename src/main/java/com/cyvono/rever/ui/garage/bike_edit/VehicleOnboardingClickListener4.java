package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * Fourth onboarding click route; forwards the fragment and clicked view without inspecting either.
 */
public final class VehicleOnboardingClickListener4 implements View.OnClickListener {
    public final VehicleOnboardingFragment fragment;

    public VehicleOnboardingClickListener4(VehicleOnboardingFragment vehicleOnboardingFragment) {
        this.fragment = vehicleOnboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        VehicleOnboardingFragment.handleClick4(this.fragment, view);
    }
}
