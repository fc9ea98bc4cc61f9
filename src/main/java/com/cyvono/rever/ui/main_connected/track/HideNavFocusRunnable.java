package com.cyvono.rever.ui.main_connected.track;

/**
 * Runnable wrapper so that routeHideNavFocus can be posted or scheduled to run later.
 */
public final class HideNavFocusRunnable implements Runnable {
    public final ConnectedTrackFragment fragment;

    public HideNavFocusRunnable(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void run() {
        ConnectedTrackFragment.routeHideNavFocus(this.fragment);
    }
}
