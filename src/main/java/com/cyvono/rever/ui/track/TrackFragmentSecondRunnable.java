/*
 * Each run calls the static TrackFragment.runSecondTask once with the fragment captured at
 * construction.
 */
package com.cyvono.rever.ui.track;

// Runs another task of TrackFragment.
public final class TrackFragmentSecondRunnable implements Runnable {

    public final TrackFragment fragment;

    public TrackFragmentSecondRunnable(TrackFragment trackFragment) {
        this.fragment = trackFragment;
    }

    @Override
    public final void run() {
        TrackFragment.runSecondTask(this.fragment);
    }
}
