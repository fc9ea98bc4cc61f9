// Stand-in for the location component plugin of com.mapbox.maps.plugin.locationcomponent (Mapbox Maps SDK v10): keeps
// its settings and the last location and bearing its provider pushed, tells the indicator listeners, and puts the
// puck layer "mapbox-location-indicator-layer" into the style while enabled. The default provider reads Android's
// LocationManager.
@file:JvmName("LocationComponentUtils")
package com.mapbox.maps.plugin.locationcomponent

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.hypot

interface LocationConsumer {
    fun onLocationUpdated(vararg location: Point, options: (ValueAnimator.() -> Unit)? = null)
    fun onBearingUpdated(vararg bearing: Double, options: (ValueAnimator.() -> Unit)? = null)
    fun onPuckLocationAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit)
    fun onPuckBearingAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit)
}

interface LocationProvider {
    fun registerLocationConsumer(locationConsumer: LocationConsumer)
    fun unRegisterLocationConsumer(locationConsumer: LocationConsumer)
}

fun interface OnIndicatorPositionChangedListener { fun onIndicatorPositionChanged(point: Point) }
fun interface OnIndicatorBearingChangedListener { fun onIndicatorBearingChanged(bearing: Double) }
fun interface PuckLocatedAtPointListener { fun onResult(isPuckLocatedAtPoint: Boolean) }

/** Pushes the device locations of Android's LocationManager (GPS and network) to its consumers. */
class DefaultLocationProvider(private val context: Context) : LocationProvider {
    private val consumers = CopyOnWriteArrayList<LocationConsumer>()
    private val manager get() = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    private val listener = LocationListener { push(it) }

    private fun push(l: Location) {
        val p = Point.fromLngLat(l.longitude, l.latitude)
        consumers.forEach { it.onLocationUpdated(p); if (l.hasBearing()) it.onBearingUpdated(l.bearing.toDouble()) }
    }

    @SuppressLint("MissingPermission")
    override fun registerLocationConsumer(locationConsumer: LocationConsumer) {
        if (consumers.addIfAbsent(locationConsumer) && consumers.size == 1) {
            try {
                val m = manager ?: return
                for (p in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                    if (!m.allProviders.contains(p)) continue
                    m.requestLocationUpdates(p, 1000L, 0f, listener, Looper.getMainLooper())
                    m.getLastKnownLocation(p)?.let { push(it) }
                }
            } catch (e: SecurityException) {
                // No location permission: nothing to push.
            }
        }
    }

    override fun unRegisterLocationConsumer(locationConsumer: LocationConsumer) {
        if (consumers.remove(locationConsumer) && consumers.isEmpty()) {
            try { manager?.removeUpdates(listener) } catch (e: SecurityException) {}
        }
    }
}

class LocationComponentPlugin internal constructor(private val mapView: MapView) {
    private val positionListeners = CopyOnWriteArrayList<OnIndicatorPositionChangedListener>()
    private val bearingListeners = CopyOnWriteArrayList<OnIndicatorBearingChangedListener>()
    private var provider: LocationProvider? = DefaultLocationProvider(mapView.context)
    private var puck: LocationPuck = LocationPuck2D()

    /** The last location and bearing the provider pushed (null before the first). */
    var lastLocation: Point? = null
        private set
    var lastBearing: Double? = null
        private set

    private val consumer = object : LocationConsumer {
        override fun onLocationUpdated(vararg location: Point, options: (ValueAnimator.() -> Unit)?) {
            val p = location.lastOrNull() ?: return
            lastLocation = p
            positionListeners.forEach { it.onIndicatorPositionChanged(p) }
        }
        override fun onBearingUpdated(vararg bearing: Double, options: (ValueAnimator.() -> Unit)?) {
            val b = bearing.lastOrNull() ?: return
            lastBearing = b
            bearingListeners.forEach { it.onIndicatorBearingChanged(b) }
        }
        override fun onPuckLocationAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {}
        override fun onPuckBearingAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {}
    }

    init {
        mapView.getMapboxMap().addOnStyleLoadedListener { mapView.getMapboxMap().getStyle()?.let { syncLayer(it) } }
    }

    var enabled: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            if (value) provider?.registerLocationConsumer(consumer) else provider?.unRegisterLocationConsumer(consumer)
            mapView.getMapboxMap().getStyle()?.let { syncLayer(it) }
        }
    var pulsingEnabled = false
    var pulsingColor = 0xFF4AA1FF.toInt()
    var pulsingMaxRadius = 10f
    var puckBearingEnabled = true
    var showAccuracyRing = false

    var locationPuck: LocationPuck
        get() = puck
        @JvmName("setLocationPuckValue") set(value) { puck = value }

    fun setLocationPuck(locationPuck: LocationPuck) { puck = locationPuck }

    fun setLocationProvider(locationProvider: LocationProvider) {
        if (enabled) provider?.unRegisterLocationConsumer(consumer)
        provider = locationProvider
        if (enabled) locationProvider.registerLocationConsumer(consumer)
    }

    fun getLocationProvider(): LocationProvider? = provider

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners.add(listener)
        lastLocation?.let { listener.onIndicatorPositionChanged(it) }
    }
    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) { positionListeners.remove(listener) }
    fun addOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) { bearingListeners.add(listener) }
    fun removeOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) { bearingListeners.remove(listener) }

    /** Whether the point is on the puck: within 24 dp of the last location on the screen. */
    fun isLocatedAt(point: Point, listener: PuckLocatedAtPointListener) {
        val last = lastLocation
        val map = mapView.getMapboxMap()
        val inside = enabled && last != null && map.pixelForCoordinate(point).let { a ->
            map.pixelForCoordinate(last).let { b -> hypot(a.x - b.x, a.y - b.y) <= 24 * mapView.resources.displayMetrics.density } }
        listener.onResult(inside)
    }

    private fun syncLayer(style: Style) {
        val id = "mapbox-location-indicator-layer"
        if (enabled && !style.styleLayerExists(id)) LocationIndicatorLayer(id).bindTo(style)
        if (!enabled && style.styleLayerExists(id)) style.removeStyleLayer(id)
    }
}

val MapView.location: LocationComponentPlugin get() = getPlugin("location") { LocationComponentPlugin(this) }
