package com.cyvono.rever.ui.main_connected.track;

/**
 * Runnable wrapper so that routePanCloseFocus can be posted or scheduled to run later.
 */
public final class PanCloseFocusRunnable implements Runnable {

    public final ConnectedTrackFragment fragment;

    public PanCloseFocusRunnable(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void run() {
        ConnectedTrackFragment.routePanCloseFocus(fragment);
    }
}
