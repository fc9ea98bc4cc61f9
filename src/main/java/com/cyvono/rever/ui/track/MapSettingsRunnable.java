/*
 * Each run calls MapSettingsFragment.onPauseTask with the fragment captured at construction, so
 * the same fragment is always targeted.
 */
package com.cyvono.rever.ui.track;

public final class MapSettingsRunnable implements Runnable {
    public final MapSettingsFragment fragment;

    public MapSettingsRunnable(MapSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MapSettingsFragment.onPauseTask(this.fragment);
    }
}
