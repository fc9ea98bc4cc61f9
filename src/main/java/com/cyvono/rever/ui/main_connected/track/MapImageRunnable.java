/*
 * Wraps a fragment and a Runnable so that running this object hands both to
 * ConnectedTrackFragment.routeMapImageTask.
 */
package com.cyvono.rever.ui.main_connected.track;

public final class MapImageRunnable implements Runnable {
    public final ConnectedTrackFragment fragment;
    /**
     * The task passed through unchanged; this class never runs it itself.
     */
    public final Runnable runnable;

    public MapImageRunnable(ConnectedTrackFragment connectedTrackFragment, Runnable runnable) {
        this.fragment = connectedTrackFragment;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        ConnectedTrackFragment.routeMapImageTask(this.fragment, this.runnable);
    }
}
