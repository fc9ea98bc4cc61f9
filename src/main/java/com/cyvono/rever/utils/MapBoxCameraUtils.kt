/*
 * Animates a Mapbox camera to fit a bounding box, a path, a point or a new zoom level, and
 * estimates a zoom that fits given bounds on screen. Every camera move goes through easeTo with
 * the same 300 ms options, whose listener runs the caller's onComplete. Bounds fitting uses
 * padding built from screen density and the account's display cutout inset. The path overloads
 * convert points to bounds and then delegate to centerOnBounds. Screen metrics, padding and the
 * inset are lazy, so each is read once on first use and then kept.
 */
package com.cyvono.rever.utils

import android.animation.Animator
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions.Companion.mapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.toCameraOptions
import com.mapbox.turf.TurfConversion
import com.cyvono.rever.ReverApp
import com.cyvono.rever.manager.AccountManager
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.log
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sinh
import kotlin.math.tan

object MapBoxCameraUtils {

    private val pixelDensity: Float by lazy {
        ReverApp.getInstance().resources.displayMetrics.density
    }
    /**
     * Read from account settings only once, so a later change to the setting does not affect the
     * padding.
     */
    private val topInset: Int by lazy {
        accountManager.accountSettings.displayCutoutInset
    }
    private val bottomPadding: Double by lazy {
        60 * pixelDensity.toDouble()
    }
    private val sidePadding: Double by lazy {
        60 * pixelDensity.toDouble()
    }
    private val accountManager: AccountManager by lazy {
        ReverApp.getInstance().accountManager
    }
    private val pixelWidth: Int by lazy {
        ReverApp.getInstance().resources.displayMetrics.widthPixels
    }
    private val pixelHeight: Int by lazy {
        ReverApp.getInstance().resources.displayMetrics.heightPixels
    }

    private fun getAnimationOptions(onComplete: () -> Unit = {}): MapAnimationOptions {
        return mapAnimationOptions {
            duration(300)
            animatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Cancel also runs onComplete, so the callback fires whether the ease finishes or
                // is cut short.
                override fun onAnimationEnd(animation: Animator) = onComplete()
                override fun onAnimationCancel(animation: Animator) = onComplete()
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * EdgeInsets order is top, left, bottom, right; the top also clears the cutout inset. For
     * example, density 2 with inset 50 gives top 170, sides 120 and bottom 120.
     */
    private fun getCameraPadding(): EdgeInsets {
        return EdgeInsets(
            (topInset + bottomPadding).roundToInt().toDouble(),
            sidePadding,
            bottomPadding,
            sidePadding
        )
    }

    // Zoom level at which the bounds, widened by paddingFactor, fit the screen in Web Mercator
    fun calculateZoomForBounds(bounds: CoordinateBounds, paddingFactor: Float = 7f): Double {
        val minY: Double = min(bounds.north(), bounds.south())
        val maxY: Double = max(bounds.north(), bounds.south())
        // Averages the Mercator y of the two latitudes and maps the result back to a latitude,
        // giving the latitude of the Mercator midpoint of the box rather than the plain average.
        val minM: Double = TurfConversion.radiansToDegrees(atan(sinh(
            (ln((sin(TurfConversion.degreesToRadians(minY)) + 1) / cos(TurfConversion.degreesToRadians(minY))) +
            ln((sin(TurfConversion.degreesToRadians(maxY)) + 1) / cos(TurfConversion.degreesToRadians(maxY)))) / 2)))
        val maxM: Double = maxY

        val degreesPerPixelX: Double = bounds.longitudeSpan() / pixelWidth
        // Compares half the screen height with the Mercator distance from that midpoint to the top
        // edge, so both halves of the box are assumed to be symmetric on screen.
        val pixelsPerDegreeY: Double =
            (pixelHeight / 2.0) / (40.7436654315252 * (ln(tan(PI * (0.25 + maxM / 360))) - ln(tan(PI * (0.25 + minM / 360)))))
        val degreesPerPixelY: Double = 360.0 / (pixelsPerDegreeY * 256)

        // The larger degrees-per-pixel axis decides. For example, a 0.01° longitude span on 1080
        // px gives about 9.26e-6, and log2(360 / (9.26e-6 × 7 × 256)) is about 14.4. Doubling
        // paddingFactor lowers the result by exactly 1.
        return log(360 / (max(degreesPerPixelX, degreesPerPixelY) * paddingFactor * 256), 2.0)
    }

    fun MapboxMap.centerOnBounds(
        bounds: CoordinateBounds?,
        newZoom: Double? = null,
        onComplete: () -> Unit = {}
    ) {
        if (bounds != null) {
            // A null bounds skips the move, and onComplete is then never called.
            var options = cameraForCoordinateBounds(bounds, getCameraPadding())
            if (newZoom != null) {
                // Keeps the fitted center but forces the zoom, anchored at the current center's
                // screen pixel.
                options = options.toBuilder().zoom(newZoom).anchor(pixelForCoordinate(cameraState.center)).build()
            }
            easeTo(options, getAnimationOptions(onComplete))
        }
    }

    fun MapboxMap.centerOnPath(
        path: List<Point>?
    ) {
        if (path != null) {
            centerOnBounds(CoordinateUtils.toCoordinateBounds(path))
        }
    }

    fun MapboxMap.centerOnPath(
        path: List<Point>?,
        newZoom: Double?
    ) {
        if (path != null) {
            centerOnBounds(CoordinateUtils.toCoordinateBounds(path), newZoom)
        }
    }

    fun MapboxMap.centerOnPath(
        path: List<Point>?,
        newZoom: Double?,
        onComplete: () -> Unit = {}
    ) {
        if (path != null) {
            centerOnBounds(CoordinateUtils.toCoordinateBounds(path), newZoom, onComplete)
        }
    }

    fun MapboxMap.centerOnPoint(
        point: Point?,
        newZoom: Double? = null,
        onComplete: () -> Unit = {}
    ) {
        if (point != null) {
            // Starts from the current camera so that bearing and pitch carry over; a null newZoom
            // keeps the present zoom.
            val options = cameraState.toCameraOptions().toBuilder().center(point).zoom(newZoom ?: cameraState.zoom).anchor(pixelForCoordinate(
                point
            )).build()
            easeTo(options, getAnimationOptions(onComplete))
        }
    }

    fun MapboxMap.zoomTo(
        newZoom: Double?,
        onComplete: () -> Unit = {}
    ) {
        if (newZoom != null) {
            // A zoom outside the map's camera bounds is ignored silently, and onComplete is not
            // called.
            if (newZoom < bounds.minZoom || newZoom > bounds.maxZoom) {
                return
            }
            val options = cameraState.toCameraOptions().toBuilder().zoom(newZoom).anchor(pixelForCoordinate(cameraState.center)).build()
            easeTo(options, getAnimationOptions(onComplete))
        }
    }

    // Callers also call the extension above in the plain form MapBoxCameraUtils.zoomTo(map, zoom) { ... }.
    @JvmName("zoomMapTo") fun zoomTo(mapboxMap: MapboxMap, newZoom: Double?, onComplete: () -> Unit = {}) =
        mapboxMap.zoomTo(newZoom, onComplete)
}
