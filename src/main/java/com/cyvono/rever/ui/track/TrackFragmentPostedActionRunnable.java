/*
 * Runnable that calls TrackFragment.runPostedAction on the fragment captured at construction, so
 * the call can be scheduled.
 */
package com.cyvono.rever.ui.track;

public final class TrackFragmentPostedActionRunnable implements Runnable {
  public final TrackFragment fragment;

  @Override
  public final void run() {
    TrackFragment.runPostedAction(fragment);
  }

  public TrackFragmentPostedActionRunnable(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
