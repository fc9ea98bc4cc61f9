// Stand-in for com.mapbox.navigation.ui.maps.location.NavigationLocationProvider (Mapbox Navigation SDK v2): hands
// the locations navigation computed to the map's location puck.
package com.mapbox.navigation.ui.maps.location

import android.location.Location
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer
import com.mapbox.maps.plugin.locationcomponent.LocationProvider
import java.util.concurrent.CopyOnWriteArraySet

class NavigationLocationProvider : LocationProvider {
    private val consumers = CopyOnWriteArraySet<LocationConsumer>()
    var lastLocation: Location? = null
        private set
    private var lastKeyPoints: List<Location> = emptyList()

    override fun registerLocationConsumer(locationConsumer: LocationConsumer) {
        consumers.add(locationConsumer)
        lastLocation?.let { send(locationConsumer, it, lastKeyPoints) }
    }

    override fun unRegisterLocationConsumer(locationConsumer: LocationConsumer) { consumers.remove(locationConsumer) }

    @JvmOverloads
    fun changePosition(location: Location, keyPoints: List<Location> = emptyList()) {
        lastLocation = location
        lastKeyPoints = keyPoints
        consumers.forEach { send(it, location, keyPoints) }
    }

    private fun send(consumer: LocationConsumer, location: Location, keyPoints: List<Location>) {
        val points = (keyPoints.ifEmpty { listOf(location) }).map { Point.fromLngLat(it.longitude, it.latitude) }
        consumer.onLocationUpdated(*points.toTypedArray())
        if (location.hasBearing()) consumer.onBearingUpdated(location.bearing.toDouble())
    }
}
