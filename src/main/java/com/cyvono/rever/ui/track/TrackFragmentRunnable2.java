/*
 * Runnable that, each time it runs, calls TrackFragment.runPendingTask on the fragment supplied at
 * construction.
 */
package com.cyvono.rever.ui.track;

public final class TrackFragmentRunnable2 implements Runnable {
   public final TrackFragment fragment;

   public TrackFragmentRunnable2(TrackFragment fragment) {
      this.fragment = fragment;
   }

   public final void run() {
      TrackFragment.runPendingTask(this.fragment);
   }
}
