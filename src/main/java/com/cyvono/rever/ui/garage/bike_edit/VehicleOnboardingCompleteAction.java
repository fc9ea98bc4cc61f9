/*
 * Wraps a VehicleOnboardingViewModel as an RxJava Action; each run passes the view model captured
 * at construction to the static VehicleOnboardingViewModel.onComplete.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Action;

public final class VehicleOnboardingCompleteAction implements Action {
    public final VehicleOnboardingViewModel viewModel;

    public VehicleOnboardingCompleteAction(VehicleOnboardingViewModel vehicleOnboardingViewModel) {
        this.viewModel = vehicleOnboardingViewModel;
    }

    @Override
    public final void run() {
        VehicleOnboardingViewModel.onComplete(this.viewModel);
    }
}
