/*
 * Style.OnStyleLoaded callback that, once the map style is ready, passes its stored
 * CommunitiesMapHelper and the loaded Style to CommunitiesMapHelper.onCommunitiesStyleLoaded.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class CommunitiesFeatureStyleLoader implements Style.OnStyleLoaded {
    public final CommunitiesMapHelper helper;

    public CommunitiesFeatureStyleLoader(final CommunitiesMapHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        CommunitiesMapHelper.onCommunitiesStyleLoaded(this.helper, style);
    }
}
