package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * Delete onboarding click route; forwards the fragment and clicked view without inspecting either.
 */
public final class VehicleOnboardingDeleteClickListener implements View.OnClickListener {
    public final VehicleOnboardingFragment fragment;

    public VehicleOnboardingDeleteClickListener(VehicleOnboardingFragment vehicleOnboardingFragment) {
        this.fragment = vehicleOnboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        VehicleOnboardingFragment.onDeleteClick(this.fragment, view);
    }
}
