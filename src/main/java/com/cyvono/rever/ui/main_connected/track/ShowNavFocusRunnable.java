/*
 * Runnable that, when run, calls a static fragment method with the fragment captured at
 * construction; it carries no other state or arguments.
 */
package com.cyvono.rever.ui.main_connected.track;

public final class ShowNavFocusRunnable implements Runnable {
    public final ConnectedTrackFragment fragment;

    public ShowNavFocusRunnable(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void run() {
        ConnectedTrackFragment.routeShowNavFocus(this.fragment);
    }
}
