package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * Bridges a View click to the onboarding fragment's static handler, passing the captured fragment
 * instance explicitly.
 */
public final class VehicleOnboardingClickListener1 implements View.OnClickListener {
    public final VehicleOnboardingFragment fragment;

    public VehicleOnboardingClickListener1(VehicleOnboardingFragment vehicleOnboardingFragment) {
        this.fragment = vehicleOnboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        VehicleOnboardingFragment.handleClick1(this.fragment, view);
    }
}
