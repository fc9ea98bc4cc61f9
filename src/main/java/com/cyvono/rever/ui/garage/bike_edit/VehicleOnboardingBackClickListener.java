package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * Click listener that sends every click, with its view, to VehicleOnboardingFragment.onBackClick
 * for the held fragment.
 */
public final class VehicleOnboardingBackClickListener
        implements View.OnClickListener {
    public final VehicleOnboardingFragment fragment;

    public VehicleOnboardingBackClickListener(VehicleOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VehicleOnboardingFragment.onBackClick(this.fragment, view);
    }
}
