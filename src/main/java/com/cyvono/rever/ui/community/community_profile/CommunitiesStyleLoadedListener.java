/*
 * Forwards the Mapbox style-loaded notification and its loaded Style to a static handler on
 * CommunitiesFragment, along with the held fragment.
 */
package com.cyvono.rever.ui.community.community_profile;

import com.mapbox.maps.Style;

public final class CommunitiesStyleLoadedListener implements Style.OnStyleLoaded {
    @Override
    public final void onStyleLoaded(Style style) {
        CommunitiesFragment.onStyleLoaded(fragment, style);
    }

    public final CommunitiesFragment fragment;

    public CommunitiesStyleLoadedListener(CommunitiesFragment fragment) {
        this.fragment = fragment;
    }
}
