package com.cyvono.rever.ui.track;

/**
 * Lets TrackFragment.runQueuedAction be passed anywhere a Runnable is expected.
 */
public final class TrackFragmentRunnableI implements Runnable {
  public final TrackFragment fragment;

  @Override
  public final void run() {
    TrackFragment.runQueuedAction(fragment);
  }

  public TrackFragmentRunnableI(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
