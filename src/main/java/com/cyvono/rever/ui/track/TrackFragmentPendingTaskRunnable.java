/*
 * Runnable that calls TrackFragment.runPendingTask on the fragment captured at construction, so it
 * can be scheduled.
 */
package com.cyvono.rever.ui.track;

public final class TrackFragmentPendingTaskRunnable implements Runnable {
  public final TrackFragment fragment;

  @Override
  public final void run() {
    TrackFragment.runPendingTask(fragment);
  }

  public TrackFragmentPendingTaskRunnable(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
