/*
 * Lets PdfLibraryAnimator.runAnimation be scheduled as a Runnable, calling it on the animator
 * captured at construction.
 */
package com.cyvono.rever.ui.track;

public final class PdfLibraryAnimatorRunnable implements Runnable {
  public final PdfLibraryAnimator animator;

  @Override
  public final void run() {
    PdfLibraryAnimator.runAnimation(animator);

  }

  public PdfLibraryAnimatorRunnable(PdfLibraryAnimator animator) {
    this.animator = animator;
  }
}
