package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * Skip onboarding click route; like the others, the static handler receives the fragment
 * explicitly.
 */
public final class VehicleOnboardingSkipClickListener implements View.OnClickListener {
    public final VehicleOnboardingFragment fragment;

    public VehicleOnboardingSkipClickListener(VehicleOnboardingFragment vehicleOnboardingFragment) {
        this.fragment = vehicleOnboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        VehicleOnboardingFragment.onSkipClick(this.fragment, view);
    }
}
