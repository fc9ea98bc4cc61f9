/*
 * Runnable that calls Ride3dMenuFragment.dispatchOptionsToggle for the captured fragment each time
 * it runs and takes no other input.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

public final class FragmentRunnableV
implements Runnable {
    public final Ride3dMenuFragment fragment;

    public FragmentRunnableV(Ride3dMenuFragment ride3dMenuFragment) {
        this.fragment = ride3dMenuFragment;
    }

    @Override
    public final void run() {
        Ride3dMenuFragment.dispatchOptionsToggle(this.fragment);
    }
}
