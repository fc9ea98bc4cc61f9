/*
 * Runnable that captures a fragment and a view when built and later passes both to
 * RideOptionsFragment's static scrollToViewBottom, using that captured view.
 */
package com.cyvono.rever.ui.planning;

public final class RideOptionsDelayedRunnable implements Runnable {
    public final RideOptionsFragment fragment;
    public final android.view.View view;

    public RideOptionsDelayedRunnable(RideOptionsFragment rideOptionsFragment, android.view.View view) {
        this.fragment = rideOptionsFragment;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RideOptionsFragment.scrollToViewBottom(this.fragment, this.view);
    }
}
