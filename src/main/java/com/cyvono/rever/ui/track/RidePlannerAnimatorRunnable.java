/*
 * Each run calls the static RidePlannerAnimator.runAnimationStep once with the animator captured
 * at construction, so each time it is posted gives one call.
 */
package com.cyvono.rever.ui.track;

// Runs an animation step of RidePlannerAnimator.
public final class RidePlannerAnimatorRunnable implements Runnable {

    public final RidePlannerAnimator animator;

    public RidePlannerAnimatorRunnable(RidePlannerAnimator ridePlannerAnimator) {
        this.animator = ridePlannerAnimator;
    }

    @Override
    public final void run() {
        RidePlannerAnimator.runAnimationStep(this.animator);
    }
}
