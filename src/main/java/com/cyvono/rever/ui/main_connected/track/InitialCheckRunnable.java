package com.cyvono.rever.ui.main_connected.track;

/**
 * Runnable wrapper so that routeInitialCheck can be posted or scheduled to run later.
 */
public final class InitialCheckRunnable implements Runnable {
    public final ConnectedTrackFragment fragment;

    public InitialCheckRunnable(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void run() {
        ConnectedTrackFragment.routeInitialCheck(this.fragment);
    }
}
