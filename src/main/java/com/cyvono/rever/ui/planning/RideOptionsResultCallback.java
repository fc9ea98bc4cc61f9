/*
 * Activity result callback bound to one RideOptionsFragment; it casts the untyped result to
 * ActivityResult before calling the static onGpxResult, so a result of another type throws
 * ClassCastException.
 */
package com.cyvono.rever.ui.planning;

public final class RideOptionsResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final RideOptionsFragment fragment;

    public RideOptionsResultCallback(RideOptionsFragment rideOptionsFragment) {
        this.fragment = rideOptionsFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        RideOptionsFragment.onGpxResult(this.fragment, (androidx.activity.result.ActivityResult) result);
    }
}
