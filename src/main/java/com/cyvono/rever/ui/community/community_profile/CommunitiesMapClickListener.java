/*
 * Routes Mapbox map clicks to CommunitiesFragment.handleMapClick with the tapped Point, and
 * returns its boolean unchanged, which Mapbox reads as whether the click was consumed.
 */
package com.cyvono.rever.ui.community.community_profile;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;

public final class CommunitiesMapClickListener implements OnMapClickListener {
    public final CommunitiesFragment fragment;

    public CommunitiesMapClickListener(CommunitiesFragment communitiesFragment) {
        this.fragment = communitiesFragment;
    }

    @Override
    public final boolean onMapClick(Point point) {
        return CommunitiesFragment.handleMapClick(this.fragment, point);
    }
}
