/*
 * Lets PoiDetailsAnimator.startExpandAnimation be run as a Runnable on the animator captured at
 * construction.
 */
package com.cyvono.rever.ui.track;

public final class PoiDetailsAnimatorRunnable implements Runnable {
  public final PoiDetailsAnimator animator;

  @Override
  public final void run() {
    PoiDetailsAnimator.startExpandAnimation(animator);

  }

  public PoiDetailsAnimatorRunnable(PoiDetailsAnimator animator) {
    this.animator = animator;
  }
}
