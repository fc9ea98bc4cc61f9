package com.cyvono.rever.ui.main_connected.track;

/**
 * Runnable wrapper so that routeGoButtonFocusTask can be posted or scheduled to run later.
 */
public final class GoButtonFocusRunnable implements Runnable {
    public final ConnectedTrackFragment fragment;

    public GoButtonFocusRunnable(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void run() {
        ConnectedTrackFragment.routeGoButtonFocusTask(this.fragment);
    }
}
