/*
 * Runnable that calls TrackFragment.runQueuedAction on the fragment captured at construction, so
 * the call can be scheduled.
 */
package com.cyvono.rever.ui.track;

public final class TrackFragmentQueuedActionRunnable implements Runnable {
  public final TrackFragment fragment;

  @Override
  public final void run() {
    TrackFragment.runQueuedAction(fragment);
  }

  public TrackFragmentQueuedActionRunnable(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
