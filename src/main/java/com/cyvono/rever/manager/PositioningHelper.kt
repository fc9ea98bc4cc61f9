/*
 * Points a Mapbox camera at the user's location, either north-up and centered or tilted in a
 * "follow" view whose zoom tracks speed. The last known position is kept in point, which is set by
 * performInitialZoomIn and trackCamera and then reused by the mode and reset helpers. setSpeed
 * only changes the stored auto-zoom, which is applied on the next follow move.
 * isDoingInitialAnimation holds off centering and follow updates while the opening zoom-in runs.
 * isConnectedNav shifts the focal point sideways through padding. The step-zoom helpers move one
 * level within the map bounds, and the "Following" variants also push the new zoom into a viewport
 * data source.
 */
package com.cyvono.rever.manager

import android.animation.Animator
import android.location.Location
import android.os.SystemClock
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.toCameraOptions
import com.mapbox.navigation.ui.maps.camera.data.MapboxNavigationViewportDataSource

class PositioningHelper(var mapboxMap: MapboxMap) {
    /**
     * Last known location; null until performInitialZoomIn or trackCamera sets it, in which case
     * the mode helpers ease without changing the center.
     */
    private var point: Point? = null
    private val defaultAnimationOptions: MapAnimationOptions =
        MapAnimationOptions.Builder()
            .duration(1_000)
            .build()
    /**
     * Zoom applied in follow mode; it starts at DEFAULT_ZOOM (15.0) and setSpeed keeps it between
     * 13.5 and 17.5.
     */
    private var currentAutoZoom: Double

    // -1 means no mode has been chosen yet; it reads as TRACKING_MODE_CENTER
    var currentTrackMode = -1
        get() = if (field == -1) TRACKING_MODE_CENTER else field
    /**
     * Set by performInitialZoomIn and cleared by its listener on end or cancel; while true,
     * setFollowPosition, resetMapOrientation and trackCamera return without touching the camera.
     */
    var isDoingInitialAnimation: Boolean = false
    /**
     * When true, left padding is half the map width and right padding a tenth of it, so the focal
     * point moves right: with a width of 1000 the visible center sits at x = 500 + (1000 - 500 -
     * 100) / 2 = 700.
     */
    var isConnectedNav = false

    /**
     * elapsedRealtime millis of the last speed sample that setSpeed accepted, used to throttle
     * auto-zoom changes.
     */
    private var lastAutoZoomUpdate = 0L

    /**
     * Starts at 16.0 (DEFAULT_ZOOM + 1) and is rewritten only by zoomInFollowing and
     * zoomOutFollowing.
     */
    var zoomOverride: Double

    init {
        currentAutoZoom = DEFAULT_ZOOM
        zoomOverride = DEFAULT_ZOOM + 1
    }

    /**
     * True only once a style exists and has finished loading; before that setTrackingMode stores
     * the mode but does not move the camera.
     */
    private val isMapReady: Boolean
        get() =
            mapboxMap.getStyle()?.isStyleLoaded() == true

    /**
     * Top padding of 0.7 of the height pushes the location down: with a height of 2000, the top
     * inset is 1400, so the focal point lands at y = 1700, in the middle of the lower 600 pixels,
     * viewed at a 55 degree tilt facing north.
     */
    private fun setFollowPosition() {
        if(isDoingInitialAnimation){
            return
        }

        val padding =
            EdgeInsets(
                mapboxMap.getSize().height * FOLLOW_MODE_PADDING_RATIO,
                if(isConnectedNav) mapboxMap.getSize().width / 2.0 else 0.0,
                0.0,
                if(isConnectedNav) mapboxMap.getSize().width * 0.1 else 0.0
            )

        val cameraOptionsBuilder = CameraOptions.Builder()
            .pitch(0.0)
            .bearing(0.0)
            .padding(padding)
            .pitch(FOLLOW_MODE_TILT)
            .zoom(currentAutoZoom)

        point?.let {
            cameraOptionsBuilder.center(it)
        }

        mapboxMap.easeTo(cameraOptionsBuilder.build(), defaultAnimationOptions)
    }

    /**
     * Keeps the current zoom, pitch, bearing and padding, and only moves the center;
     * Point.fromLngLat takes longitude first.
     */
    fun animateToPosition(lat: Double, lng: Double) {
        mapboxMap.easeTo(
            mapboxMap.cameraState.toCameraOptions().toBuilder()
                .center(Point.fromLngLat(lng, lat)).build(),
            defaultAnimationOptions
        )
    }

    /**
     * Any mode other than center, including TRACKING_MODE_FREE, switches to center, and center
     * switches to follow.
     */
    fun changeTrackingMode() {
        setTrackingMode(if (currentTrackMode != TRACKING_MODE_CENTER) TRACKING_MODE_CENTER else TRACKING_MODE_FOLLOW)
    }

    /**
     * Jumps without animation; only zoom and center are given, so pitch and bearing stay as they
     * are.
     */
    fun goToPosition(lat: Double, lng: Double) {
        val cameraOptions = CameraOptions.Builder()
            .zoom(DEFAULT_ZOOM)
            .center(Point.fromLngLat(lng, lat))
            .build()
        mapboxMap.setCamera(cameraOptions)
    }

    /**
     * Re-applies the stored mode; it moves the camera only if isMapReady is true at call time.
     */
    fun initialize() {
        setTrackingMode(currentTrackMode)
    }

    /**
     * A null location is ignored. Otherwise the point is stored and a 3-second ease with zero
     * padding runs, during which the flag blocks the other camera updates.
     */
    fun performInitialZoomIn(location: Location?) {
        if (location == null) {
            return
        }

        isDoingInitialAnimation = true

        point = Point.fromLngLat(location.longitude, location.latitude)


        val cameraOptionsBuilder = CameraOptions.Builder()
            .pitch(0.0)
            .padding(EdgeInsets(0.0, 0.0, 0.0, 0.0))
            .bearing(0.0)
            .zoom(DEFAULT_ZOOM)
            .center(point!!)

        val animOptions = MapAnimationOptions.Builder()
            .duration(3000)
            .animatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    isDoingInitialAnimation = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    isDoingInitialAnimation = false
                }

                override fun onAnimationStart(animation: Animator) {}
            }).build()

        mapboxMap.easeTo(cameraOptionsBuilder.build(), animOptions)
    }

    /**
     * Raises only a flatter camera, for example 5 degrees becomes 15; a pitch of 30 is left alone.
     */
    fun pitchUpCamera() {
        if (mapboxMap.cameraState.pitch < 15) {
            mapboxMap.easeTo(
                mapboxMap.cameraState.toCameraOptions().toBuilder().pitch(15.0).build(),
                defaultAnimationOptions
            )
        }
    }

    /**
     * Unlike animateToPosition, this also resets pitch and bearing to 0 and zoom to DEFAULT_ZOOM;
     * padding is left unchanged.
     */
    fun resetAndAnimateToPosition(lat: Double, lng: Double) {
        mapboxMap.easeTo(
            CameraOptions.Builder()
                .pitch(0.0)
                .zoom(DEFAULT_ZOOM)
                .bearing(0.0)
                .center(Point.fromLngLat(lng, lat))
                .build(),
            defaultAnimationOptions
        )
    }

    /**
     * Gives the center-mode view: north-up, flat, with no top padding so the location stays
     * vertically centered. The zoom is kept unless resetZoom is true.
     */
    fun resetMapOrientation(resetZoom: Boolean) {
        if(isDoingInitialAnimation){
            return
        }

        val padding =
            EdgeInsets(
                0.0,
                if (isConnectedNav) mapboxMap.getSize().width / 2.0 else 0.0,
                0.0,
                if(isConnectedNav) mapboxMap.getSize().width * 0.1 else 0.0
            )

        val cameraOptionsBuilder = CameraOptions.Builder()
            .pitch(0.0)
            .bearing(0.0)
            .padding(padding)

        if (resetZoom) {
            //ensures the right zoom
            cameraOptionsBuilder
                .zoom(DEFAULT_ZOOM)
        }

        point?.let {
            cameraOptionsBuilder.center(it)
        }

        mapboxMap.easeTo(
            cameraOptionsBuilder.build(),
            defaultAnimationOptions
        )
    }

    /**
     * Applied instantly without animation; center, zoom and padding are kept.
     */
    fun resetOrientation() {
        mapboxMap.setCamera(
            mapboxMap.cameraState.toCameraOptions().toBuilder().pitch(0.0)
                .bearing(0.0).build()
        )
    }

    /**
     * Negative speeds are dropped. Samples within 3000 ms of the last accepted one are discarded,
     * not queued. Accepted speeds map linearly and in reverse onto zoom: at or below 11 the zoom
     * is 17.5, at or above 55 it is 13.5, and 33 gives percent (33-11)/44 = 0.5, so 0.5*4 + 13.5 =
     * 15.5.
     */
    fun setSpeed(speed: Float) {
        if (speed < 0) {
            return
        }

        val now = SystemClock.elapsedRealtime()
        if (now - lastAutoZoomUpdate < AUTO_ZOOM_UPDATE_DELAY) {
            return
        }

        lastAutoZoomUpdate = now

        if (speed <= AUTO_ZOOM_MIN_SPEED_MPH) {
            currentAutoZoom = MAX_AUTO_ZOOM.toDouble()
        } else if (speed >= AUTO_ZOOM_MAX_SPEED_MPH) {
            currentAutoZoom = MIN_AUTO_ZOOM.toDouble()
        } else {
            val percent =
                (speed - AUTO_ZOOM_MIN_SPEED_MPH) / (AUTO_ZOOM_MAX_SPEED_MPH - AUTO_ZOOM_MIN_SPEED_MPH)
            val zoomRange = MAX_AUTO_ZOOM - MIN_AUTO_ZOOM

            currentAutoZoom = ((1f - percent.coerceAtMost(1f)) * zoomRange + MIN_AUTO_ZOOM).toDouble()
        }
    }

    /**
     * -1 is stored as center. TRACKING_MODE_FREE and other values are stored but match no branch,
     * so the camera stays put. A SecurityException is swallowed.
     */
    @Suppress("MissingPermission")
    fun setTrackingMode(trackingMode: Int) {
        try {
            currentTrackMode = if (trackingMode == -1) TRACKING_MODE_CENTER else trackingMode

            if (!isMapReady) {
                return
            }

            when (currentTrackMode) {
                TRACKING_MODE_CENTER -> {
                    resetMapOrientation(false)
                }
                TRACKING_MODE_FOLLOW -> {
                    setFollowPosition()
                }
            }
        } catch (ignore: SecurityException) {
            //do nothing
        }
    }

    /**
     * The point is updated before the mode check, so even in other modes later resets center on
     * the newest location.
     */
    fun trackCamera(location: Location) {
        if(isDoingInitialAnimation){
            return
        }

        point = Point.fromLngLat(location.longitude, location.latitude)

        if (currentTrackMode != TRACKING_MODE_FOLLOW && currentTrackMode != TRACKING_MODE_CENTER) {
            return
        }

        val cameraOptionsBuilder = CameraOptions.Builder().center(point!!)

        //set bearing
        if (currentTrackMode == TRACKING_MODE_CENTER) {
            cameraOptionsBuilder.bearing(0.0)
        } else if (location.hasBearing()) {
            // In follow mode the heading is set only when the fix has a bearing and either has no
            // speed or a speed above 2 (Location reports metres per second). Otherwise bearing is
            // left out and the camera keeps its current heading.
            if (!location.hasSpeed() || location.speed > 2.0f) {
                cameraOptionsBuilder.bearing(location.bearing.toDouble())
            }
        }

        //set padding to correct the centering due to the ui
        if(currentTrackMode == TRACKING_MODE_CENTER){
            val padding =
                EdgeInsets(0.0, if(isConnectedNav) mapboxMap.getSize().width / 2.0 else 0.0, 0.0, if(isConnectedNav) mapboxMap.getSize().width * 0.1 else 0.0)

            cameraOptionsBuilder.padding(padding).pitch(0.0)

        }

        //add auto zoom and correct pitch
        else{
            val padding =
                EdgeInsets(
                    mapboxMap.getSize().height * FOLLOW_MODE_PADDING_RATIO,
                    if(isConnectedNav) mapboxMap.getSize().width / 2.0 else 0.0,
                    0.0,
                    if(isConnectedNav) mapboxMap.getSize().width * 0.1 else 0.0
                )

            cameraOptionsBuilder.zoom(currentAutoZoom).padding(padding).pitch(FOLLOW_MODE_TILT)
        }

        mapboxMap.easeTo(cameraOptionsBuilder.build(), defaultAnimationOptions)
    }

    /**
     * Steps up one level, capped at the bounds' max; for example, at 21.5 with a max of 22 it goes
     * to 22.
     */
    fun zoomIn() {
        val currentZoom = mapboxMap.cameraState.zoom

        if (currentZoom >= mapboxMap.getBounds().maxZoom) {
            return
        }
        val newZoom = (currentZoom + 1).coerceAtMost(mapboxMap.getBounds().maxZoom)

        mapboxMap.easeTo(
            mapboxMap.cameraState.toCameraOptions().toBuilder().zoom(newZoom).build(),
            defaultAnimationOptions
        )
    }

    /**
     * Besides easing, it raises the data source's following zoom only if that zoom is known and
     * lower than the new one, then records the result in zoomOverride.
     */
    fun zoomInFollowing(vds: MapboxNavigationViewportDataSource) {
        val maxZoom = mapboxMap.getBounds().maxZoom
        val currentZoom = mapboxMap.cameraState.zoom

        if (currentZoom >= maxZoom) {
            return
        }
        val newZoom = (currentZoom + 1).coerceAtMost(maxZoom)

        mapboxMap.easeTo(
            mapboxMap.cameraState.toCameraOptions().toBuilder().zoom(newZoom).build(),
            defaultAnimationOptions
        )

        // Override the internal following zoom value
        val camera = vds.viewportData.cameraForFollowing
        val followingZoom = camera.zoom
        if (followingZoom != null && followingZoom < newZoom) {
            vds.followingZoomPropertyOverride(newZoom)
        }

        zoomOverride = newZoom
    }

    fun zoomOut() {
        val currentZoom = mapboxMap.cameraState.zoom

        if (currentZoom <= mapboxMap.getBounds().minZoom) {
            return
        }
        val newZoom = (currentZoom - 1).coerceAtLeast(mapboxMap.getBounds().minZoom)

        mapboxMap.easeTo(
            mapboxMap.cameraState.toCameraOptions().toBuilder().zoom(newZoom).build(),
            defaultAnimationOptions
        )
    }


    /**
     * Mirror of zoomInFollowing: it lowers the following zoom only when the known value is higher
     * than the new one.
     */
    fun zoomOutFollowing(vds: MapboxNavigationViewportDataSource) {
        val minZoom = mapboxMap.getBounds().minZoom
        val currentZoom = mapboxMap.cameraState.zoom

        if (currentZoom <= minZoom) {
            return
        }
        val newZoom = (currentZoom - 1).coerceAtLeast(minZoom)

        mapboxMap.easeTo(
            mapboxMap.cameraState.toCameraOptions().toBuilder().zoom(newZoom).build(),
            defaultAnimationOptions
        )

        // Override the internal following zoom value
        val camera = vds.viewportData.cameraForFollowing
        val followingZoom = camera.zoom
        if (followingZoom != null && followingZoom > newZoom) {
            vds.followingZoomPropertyOverride(newZoom)
        }

        zoomOverride = newZoom
    }

    companion object {
        private const val MIN_AUTO_ZOOM = 13.5f
        private const val MAX_AUTO_ZOOM = 17.5f
        private const val AUTO_ZOOM_MIN_SPEED_MPH = 11.0f
        private const val AUTO_ZOOM_MAX_SPEED_MPH = 55.0f
        /**
         * Milliseconds, compared against differences of SystemClock.elapsedRealtime.
         */
        private const val AUTO_ZOOM_UPDATE_DELAY = 3000.0f

        private const val FOLLOW_MODE_PADDING_RATIO = 0.7
        private const val FOLLOW_MODE_TILT = 55.0

        /**
         * Mode values stored in currentTrackMode; only CENTER and FOLLOW drive camera moves here.
         */
        const val TRACKING_MODE_CENTER = 0
        const val TRACKING_MODE_FREE = 1
        const val TRACKING_MODE_FOLLOW = 2

        const val DEFAULT_ZOOM = 15.0
        const val SCOUT_MAX_ZOOM = 7.0
    }
}
