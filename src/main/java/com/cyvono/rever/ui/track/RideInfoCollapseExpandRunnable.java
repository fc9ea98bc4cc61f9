package com.cyvono.rever.ui.track;

// Runs another animation step of RideInfoAnimator.
public final class RideInfoCollapseExpandRunnable implements Runnable {

    public final RideInfoAnimator animator;

    public RideInfoCollapseExpandRunnable(RideInfoAnimator rideInfoAnimator) {
        this.animator = rideInfoAnimator;
    }

    @Override
    public final void run() {
        // Routes to runCollapseExpandStep; RideInfoAnimatorRunnable covers runAnimationStep on
        // the same animator type.
        RideInfoAnimator.runCollapseExpandStep(this.animator);
    }
}
