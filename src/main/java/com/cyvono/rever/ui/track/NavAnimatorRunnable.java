/*
 * Runnable that calls NavAnimator.startShowAnimation on the stored animator, so that call can be
 * posted or delayed as a task.
 */
package com.cyvono.rever.ui.track;

// Runnable: public final void run()
public final class NavAnimatorRunnable implements Runnable {
    public final NavAnimator animator;

    public NavAnimatorRunnable(NavAnimator navAnimator) {
        this.animator = navAnimator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NavAnimator.startShowAnimation(this.animator);
    }
}
