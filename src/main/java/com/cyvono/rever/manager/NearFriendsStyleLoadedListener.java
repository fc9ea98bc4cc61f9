package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

/**
 * Mapbox style callback that passes the captured helper and the loaded style to
 * NearFriendsHelper.removeMarkersOnStyle.
 */
public final class NearFriendsStyleLoadedListener implements Style.OnStyleLoaded {
    public final NearFriendsHelper helper;

    public NearFriendsStyleLoadedListener(NearFriendsHelper nearFriendsHelper) {
        this.helper = nearFriendsHelper;
    }

    @Override
    public final void onStyleLoaded( Style style) {
        NearFriendsHelper.removeMarkersOnStyle(this.helper, style);
    }
}
