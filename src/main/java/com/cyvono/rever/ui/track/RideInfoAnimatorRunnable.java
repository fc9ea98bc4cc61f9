package com.cyvono.rever.ui.track;

// Runs an animation step of RideInfoAnimator.
public final class RideInfoAnimatorRunnable implements Runnable {

    public final RideInfoAnimator animator;

    public RideInfoAnimatorRunnable(RideInfoAnimator rideInfoAnimator) {
        this.animator = rideInfoAnimator;
    }

    @Override
    public final void run() {
        // Each run performs one step; runCollapseExpandStep belongs to the other runnable.
        RideInfoAnimator.runAnimationStep(this.animator);
    }
}
