/*
 * Map listener for source-data-loaded events that forwards each SourceDataLoadedEventData, along
 * with the captured RoutesExpector, to RoutesExpector.a.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.observable.eventdata.SourceDataLoadedEventData;
import com.mapbox.maps.plugin.delegates.listeners.OnSourceDataLoadedListener;

public final class l0_2 implements OnSourceDataLoadedListener {
    public final RoutesExpector a;

    public l0_2(RoutesExpector routesExpector) {
        this.a = routesExpector;
    }

    @Override // com.mapbox.maps.plugin.delegates.listeners.OnSourceDataLoadedListener
    public final void onSourceDataLoaded(SourceDataLoadedEventData sourceDataLoadedEventData) {
        // Every event is forwarded, and no filtering by source happens in this class.
        RoutesExpector.a(this.a, sourceDataLoadedEventData);
    }
}
