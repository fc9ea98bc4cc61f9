/*
 * On each map-loaded event, calls the static handleMapLoaded with the MapboxMap and ProducerScope
 * captured at construction plus the event data.
 */
package com.mapbox.navigation.ui.maps.internal.ui;

import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData;
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener;

import kotlinx.coroutines.channels.ProducerScope;

public final class RoadNameMapLoadedListener implements OnMapLoadedListener {
    public final MapboxMap map;
    public final ProducerScope scope;

    public RoadNameMapLoadedListener(MapboxMap mapboxMap, ProducerScope producerScope) {
        this.map = mapboxMap;
        this.scope = producerScope;
    }

    @Override // com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
    public final void onMapLoaded(MapLoadedEventData it) {
        // The map and scope never change after construction, so every load event is reported
        // against the same map and into the same producer scope.
        MapboxRoadNameComponentContract$onMapStyleLoaded$1.handleMapLoaded(this.map, this.scope, it);
    }
}
