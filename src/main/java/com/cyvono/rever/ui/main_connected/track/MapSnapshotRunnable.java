package com.cyvono.rever.ui.main_connected.track;

/**
 * Runnable wrapper so that routeMapSnapshot can be posted or scheduled to run later.
 */
public final class MapSnapshotRunnable implements Runnable {
    public final ConnectedTrackFragment fragment;

    public MapSnapshotRunnable(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void run() {
        ConnectedTrackFragment.routeMapSnapshot(this.fragment);
    }
}
