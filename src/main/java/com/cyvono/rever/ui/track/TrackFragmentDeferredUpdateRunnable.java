/*
 * Runnable that calls TrackFragment.runDeferredUpdate on the fragment captured at construction, so
 * the call can be scheduled.
 */
package com.cyvono.rever.ui.track;

public final class TrackFragmentDeferredUpdateRunnable implements Runnable {
  public final TrackFragment fragment;

  @Override
  public final void run() {
    TrackFragment.runDeferredUpdate(fragment);
  }

  public TrackFragmentDeferredUpdateRunnable(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
