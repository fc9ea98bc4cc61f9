/*
 * Adapts a Mapbox feature-query callback to a static handler on CommunitiesFragment, passing it
 * the held fragment and the query's Expected result unchanged.
 */
package com.cyvono.rever.ui.community.community_profile;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.QueryFeaturesCallback;

public final class CommunitiesQueryFeaturesCallback implements QueryFeaturesCallback {
    @Override
    public final void run(Expected expected) {
        CommunitiesFragment.handleMarkerQueryResult(fragment, expected);
    }

    public final CommunitiesFragment fragment;

    public CommunitiesQueryFeaturesCallback(CommunitiesFragment fragment) {
        this.fragment = fragment;
    }
}
