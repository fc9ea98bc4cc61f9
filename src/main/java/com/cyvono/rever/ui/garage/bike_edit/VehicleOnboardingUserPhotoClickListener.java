package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * Bridges a View click to the onboarding fragment's static handler, passing the captured fragment
 * instance explicitly.
 */
public final class VehicleOnboardingUserPhotoClickListener implements View.OnClickListener {
    public final VehicleOnboardingFragment fragment;

    public VehicleOnboardingUserPhotoClickListener(VehicleOnboardingFragment vehicleOnboardingFragment) {
        this.fragment = vehicleOnboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        VehicleOnboardingFragment.onUserPhotoClick(this.fragment, view);
    }
}
