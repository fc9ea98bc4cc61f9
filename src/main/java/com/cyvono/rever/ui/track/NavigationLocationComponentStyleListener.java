/*
 * Called by Mapbox once a style has loaded; passes the flag and fragment captured at construction,
 * plus the loaded Style, to NavigationFragment.onLocationComponentStyleLoaded.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.maps.Style;

public final class NavigationLocationComponentStyleListener implements Style.OnStyleLoaded {
    /**
     * Passed through unchanged; this class never reads it itself.
     */
    public final boolean flag;
    public final NavigationFragment fragment;

    public NavigationLocationComponentStyleListener(boolean flag, NavigationFragment fragment) {
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        NavigationFragment.onLocationComponentStyleLoaded(this.flag, this.fragment, style);
    }
}
