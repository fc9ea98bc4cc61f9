/*
 * Each run calls the static TrackFragment.runTask once with the fragment captured at construction.
 */
package com.cyvono.rever.ui.track;

// Runs a task of TrackFragment.
public final class TrackFragmentRunnable implements Runnable {

    public final TrackFragment fragment;

    public TrackFragmentRunnable(TrackFragment trackFragment) {
        this.fragment = trackFragment;
    }

    @Override
    public final void run() {
        TrackFragment.runTask(this.fragment);
    }
}
