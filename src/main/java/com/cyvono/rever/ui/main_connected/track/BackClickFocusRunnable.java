package com.cyvono.rever.ui.main_connected.track;

/**
 * Runnable wrapper so that routeBackClick can be posted or scheduled to run later.
 */
public final class BackClickFocusRunnable implements Runnable {
    public final ConnectedTrackFragment fragment;

    public BackClickFocusRunnable(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void run() {
        ConnectedTrackFragment.routeBackClick(this.fragment);
    }
}
