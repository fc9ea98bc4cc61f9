/*
 * Runnable bound to one RideOptionsFragment; each run passes that fragment to
 * RideOptionsFragment's static scrollToTop.
 */
package com.cyvono.rever.ui.planning;

public final class RideOptionsRunnable implements Runnable {
    public final RideOptionsFragment fragment;

    public RideOptionsRunnable(RideOptionsFragment rideOptionsFragment) {
        this.fragment = rideOptionsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RideOptionsFragment.scrollToTop(this.fragment);
    }
}
