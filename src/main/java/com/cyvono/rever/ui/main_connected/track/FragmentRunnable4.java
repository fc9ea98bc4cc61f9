package com.cyvono.rever.ui.main_connected.track;

/**
 * Runnable wrapper so that routeBackClick can be posted or scheduled to run later.
 */
public final class FragmentRunnable4 implements Runnable {
    public final ConnectedTrackFragment fragment;

    public FragmentRunnable4(ConnectedTrackFragment convertedTrackFragment) {
        this.fragment = convertedTrackFragment;
    }

    @Override
    public final void run() {
        ConnectedTrackFragment.routeBackClick(this.fragment);
    }
}
