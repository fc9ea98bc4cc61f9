package com.cyvono.rever.ui.main_connected.track;

public final class FragmentRunnable implements Runnable {
    public final ConnectedTrackFragment fragment;

    public FragmentRunnable(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final void run() {
        // Holds the fragment until run; the call happens on whichever thread runs it.
        ConnectedTrackFragment.routeShowDestFocus(this.fragment);
    }
}
