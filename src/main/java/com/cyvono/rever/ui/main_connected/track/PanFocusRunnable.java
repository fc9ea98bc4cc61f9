package com.cyvono.rever.ui.main_connected.track;

/**
 * Runnable wrapper so that routePanFocusRestore can be posted or scheduled to run later.
 */
public final class PanFocusRunnable implements Runnable {
    public final ConnectedTrackFragment fragment;

    public PanFocusRunnable(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void run() {
        ConnectedTrackFragment.routePanFocusRestore(this.fragment);
    }
}
