package com.cyvono.rever.ui.main_connected.track;

/**
 * Runnable wrapper so that routePanFocusRestore can be posted or scheduled to run later.
 */
public final class FragmentRunnable1 implements Runnable {
    public final ConnectedTrackFragment fragment;

    public FragmentRunnable1(ConnectedTrackFragment convertedTrackFragment) {
        this.fragment = convertedTrackFragment;
    }

    @Override
    public final void run() {
        ConnectedTrackFragment.routePanFocusRestore(this.fragment);
    }
}
