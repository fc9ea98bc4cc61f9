package com.cyvono.rever.ui.track;

// Runs another animation step of RideInfoAnimator.
public final class RideInfoAnimatorSecondRunnable implements Runnable {

    public final RideInfoAnimator animator;

    public RideInfoAnimatorSecondRunnable(RideInfoAnimator rideInfoAnimator) {
        this.animator = rideInfoAnimator;
    }

    @Override
    public final void run() {
        // Routes to runSecondAnimationStep; RideInfoAnimatorRunnable covers runAnimationStep on
        // the same animator type.
        RideInfoAnimator.runSecondAnimationStep(this.animator);
    }
}
