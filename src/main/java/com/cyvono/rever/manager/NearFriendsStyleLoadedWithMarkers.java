/*
 * Mapbox style callback that keeps a helper and an ArrayList until the style loads, then passes
 * both with that style to NearFriendsHelper.showRidersOnStyle.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

import java.util.ArrayList;

public final class NearFriendsStyleLoadedWithMarkers implements Style.OnStyleLoaded {
    public final NearFriendsHelper helper;
    /**
     * The same list object, by reference, goes out on every style load.
     */
    public final ArrayList markers;

    public NearFriendsStyleLoadedWithMarkers(NearFriendsHelper nearFriendsHelper, ArrayList arrayList) {
        this.helper = nearFriendsHelper;
        this.markers = arrayList;
    }

    @Override
    public final void onStyleLoaded( Style style) {
        NearFriendsHelper.showRidersOnStyle(this.helper, this.markers, style);
    }
}
