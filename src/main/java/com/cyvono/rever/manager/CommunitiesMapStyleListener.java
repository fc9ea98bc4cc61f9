/*
 * Connects a Mapbox style-loaded callback to the communities map helper, passing along the loaded
 * style and the helper given at construction.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class CommunitiesMapStyleListener implements Style.OnStyleLoaded {
    public final CommunitiesMapHelper mapHelper;

    public CommunitiesMapStyleListener(CommunitiesMapHelper communitiesMapHelper) {
        this.mapHelper = communitiesMapHelper;
    }

    @Override // com.mapbox.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        CommunitiesMapHelper.onCommunitiesStyleLoaded(this.mapHelper, style);
    }
}
