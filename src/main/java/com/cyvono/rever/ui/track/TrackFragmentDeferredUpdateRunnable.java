package com.cyvono.rever.ui.track;

/**
 * Lets TrackFragment.runDeferredUpdate be passed anywhere a Runnable is expected.
 */
public final class TrackFragmentRunnableE implements Runnable {
  public final TrackFragment fragment;

  @Override
  public final void run() {
    TrackFragment.runDeferredUpdate(fragment);
  }

  public TrackFragmentRunnableE(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
