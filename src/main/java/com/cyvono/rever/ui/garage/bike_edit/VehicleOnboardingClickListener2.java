package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * Second onboarding click route; the fragment is fixed at construction and the view varies per
 * click.
 */
public final class VehicleOnboardingClickListener2 implements View.OnClickListener {
    public final VehicleOnboardingFragment fragment;

    public VehicleOnboardingClickListener2(VehicleOnboardingFragment vehicleOnboardingFragment) {
        this.fragment = vehicleOnboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        VehicleOnboardingFragment.handleClick2(this.fragment, view);
    }
}
