/*
 * An activity-result callback that casts each result to ActivityResult and hands it, with the held
 * fragment, to VehicleOnboardingFragment.onImageResult for handling.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class VehicleOnboardingResultCallback
        implements ActivityResultCallback {
    public final VehicleOnboardingFragment fragment;

    public VehicleOnboardingResultCallback(VehicleOnboardingFragment vehicleOnboardingFragment) {
        this.fragment = vehicleOnboardingFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        VehicleOnboardingFragment.onImageResult(this.fragment, (ActivityResult) result);
    }
}
