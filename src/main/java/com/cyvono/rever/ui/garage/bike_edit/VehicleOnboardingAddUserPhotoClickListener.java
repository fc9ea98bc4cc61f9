package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * Add-photo onboarding click route; the fragment is fixed at construction and the view varies per
 * click.
 */
public final class VehicleOnboardingAddUserPhotoClickListener implements View.OnClickListener {
    public final VehicleOnboardingFragment fragment;

    public VehicleOnboardingAddUserPhotoClickListener(VehicleOnboardingFragment vehicleOnboardingFragment) {
        this.fragment = vehicleOnboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        VehicleOnboardingFragment.onAddUserPhotoClick(this.fragment, view);
    }
}
