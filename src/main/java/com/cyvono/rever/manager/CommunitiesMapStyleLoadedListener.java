/*
 * Mapbox style callback: when the style is ready, it passes the captured helper and that style to
 * CommunitiesMapHelper.onCommunitiesStyleLoaded, and it keeps no other state.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class CommunitiesMapStyleLoadedListener implements Style.OnStyleLoaded {
    public final CommunitiesMapHelper helper;

    public CommunitiesMapStyleLoadedListener(CommunitiesMapHelper communitiesMapHelper) {
        this.helper = communitiesMapHelper;
    }

    @Override
    public final void onStyleLoaded( Style style) {
        CommunitiesMapHelper.onCommunitiesStyleLoaded(this.helper, style);
    }
}
