package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * Fifth onboarding click route; like the others, the static handler receives the fragment
 * explicitly.
 */
public final class VehicleOnboardingClickListener5 implements View.OnClickListener {
    public final VehicleOnboardingFragment fragment;

    public VehicleOnboardingClickListener5(VehicleOnboardingFragment vehicleOnboardingFragment) {
        this.fragment = vehicleOnboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        VehicleOnboardingFragment.handleClick5(this.fragment, view);
    }
}
