/*
 * An activity-result callback that casts each result to a raw Map and hands it, with the held
 * fragment, to VehicleOnboardingFragment.onPermissionResult.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class VehicleOnboardingPermissionCallback
        implements ActivityResultCallback {
    public final VehicleOnboardingFragment fragment;

    public VehicleOnboardingPermissionCallback(VehicleOnboardingFragment vehicleOnboardingFragment) {
        this.fragment = vehicleOnboardingFragment;
    }

    @Override
    public final void onActivityResult(Object permissions) {
        VehicleOnboardingFragment.onPermissionResult(this.fragment, (Map) permissions);
    }
}
