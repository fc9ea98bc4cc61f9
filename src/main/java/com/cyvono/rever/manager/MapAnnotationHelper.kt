/*
 * Draws and updates markers and route lines on a Mapbox map through one point annotation manager
 * and one polyline annotation manager, both created from the given MapView when the helper is
 * built. Each draw method first clears the kinds of annotation it replaces, so the helper shows at
 * most one marker and one route, drawn as up to two lines. The update methods edit the first
 * existing line and marker in place, so they only change something after a matching draw call;
 * with nothing drawn they do nothing.
 */
package com.cyvono.rever.manager

import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.cyvono.rever.R
import com.cyvono.rever.utils.ViewUtils

class MapAnnotationHelper(val mapView: MapView) {

    companion object {
        const val MARKER_ANNOTATION_LAYER_ID = "mapbox-android-pointAnnotation-layer-1"
        const val PATH_ANNOTATION_LAYER_ID = "mapbox-android-polylineAnnotation-layer-1"
    }

    /**
     * Every clear, draw and update below goes through these two managers, so deleting their
     * annotations leaves annotations made by other managers on the map untouched.
     */
    private val pointAnnotationManager: PointAnnotationManager =
        mapView.annotations.createPointAnnotationManager()

    private val pathAnnotationManager: PolylineAnnotationManager =
        mapView.annotations.createPolylineAnnotationManager()


    fun clearAllAnnotations() {
        clearPointAnnotations()
        clearPathAnnotations()
    }

    fun clearPathAnnotations() {
        pathAnnotationManager.delete(pathAnnotationManager.annotations)
    }

    fun clearPointAnnotations() {
        pointAnnotationManager.delete(pointAnnotationManager.annotations)
    }

    fun drawDiscoveryAnnotation(point: Point, color: String, path: LineString? = null, lineWidth: Double = 3.0) {
        // Clears markers and lines together so an earlier pin or route never stays under the new
        // discovery.
        if(pointAnnotationManager.annotations.isNotEmpty() || pathAnnotationManager.annotations.isNotEmpty())  clearAllAnnotations()
        // The pin is scaled by 1.5 and tinted from the same color string that parseColor turns
        // into the line color below.
        val bitmap = ViewUtils.getColoredBitmapForDrawable(R.drawable.ic_location_pin, color, 1.5f)

        // Rebuilt from longitude and latitude only, so any altitude on point is dropped; the
        // BOTTOM anchor sets the image's bottom edge on the coordinate.
        val markerOptions = PointAnnotationOptions()
            .withPoint(Point.fromLngLat(point.longitude(), point.latitude()))
            .withIconAnchor(IconAnchor.BOTTOM)
            .withIconImage(bitmap)

        // Without a path only the marker is drawn.
        if (path != null) {
            val lineOptions = PolylineAnnotationOptions()
                .withGeometry(path)
                .withLineColor(ViewUtils.parseColor(color))
                .withLineJoin(LineJoin.ROUND)
                .withLineWidth(lineWidth)
            pathAnnotationManager.create(lineOptions)

            // Wider translucent line drawn along the same path
            val lineOpacityOptions = PolylineAnnotationOptions()
                .withGeometry(path)
                .withLineColor(ViewUtils.parseColor(color))
                .withLineOpacity(0.4)
                .withLineJoin(LineJoin.ROUND)
                .withLineWidth(lineWidth * 3)
            // With the default width of 3.0 this halo line is 9.0 wide at 0.4 opacity.
            pathAnnotationManager.create(lineOpacityOptions)
        }

        pointAnnotationManager.create(markerOptions)
    }

    fun drawPathAnnotation(path: List<Point>, pathColor: Int, lineWidth: Double = 3.0) {
        // Clears only lines, so a marker such as the start pin stays on the map.
        if(pathAnnotationManager.annotations.isNotEmpty())  clearPathAnnotations()

        val lineOptions = PolylineAnnotationOptions()
            .withGeometry(LineString.fromLngLats(path))
            .withLineColor(pathColor)
            .withLineJoin(LineJoin.ROUND)
            .withLineWidth(lineWidth)

        pathAnnotationManager.create(lineOptions)
    }

    fun drawPointAnnotation(point: Point, drawableId: Int, colorId: Int?, scaleFactor: Float = 1.0f) {
        // Replaces only the marker; any drawn route is kept.
        if(pointAnnotationManager.annotations.isNotEmpty())  clearPointAnnotations()

        val bitmap = ViewUtils.getBitmapForDrawable(drawableId, colorId, scaleFactor)

        val markerOptions = PointAnnotationOptions()
            .withPoint(Point.fromLngLat(point.longitude(), point.latitude()))
            .withIconAnchor(IconAnchor.BOTTOM)
            .withIconImage(bitmap)

        pointAnnotationManager.create(markerOptions)
    }

    fun drawRideDetailAnnotation(path: List<Point>, pathColor: Int, lineWidth: Double = 3.0) {
        // Clearing runs before the empty check, so an empty path leaves no annotations from this
        // helper on the map.
        if(pointAnnotationManager.annotations.isNotEmpty() || pathAnnotationManager.annotations.isNotEmpty())  clearAllAnnotations()
        if(path.isEmpty()) return

        val bitmap = ViewUtils.getBitmapForDrawable(R.drawable.ic_dot, R.color.color_almost_white, 1.0f)
        // The dot marker goes on the route's first point.
        val point = path[0]

        val markerOptions = PointAnnotationOptions()
            .withPoint(Point.fromLngLat(point.longitude(), point.latitude()))
            .withIconAnchor(IconAnchor.BOTTOM)
            .withIconImage(bitmap)
            .withIconOpacity(1.0)

        val lineOptions = PolylineAnnotationOptions()
            .withGeometry(LineString.fromLngLats(path))
            .withLineColor(pathColor)
            .withLineJoin(LineJoin.ROUND)
            .withLineWidth(lineWidth)

        pathAnnotationManager.create(lineOptions)
        pointAnnotationManager.create(markerOptions)
    }

    /**
     * Green pin at 1.5 scale; since it goes through drawPointAnnotation, it replaces the current
     * marker but keeps lines.
     */
    fun drawStartPointAnnotation(point: Point) {
        drawPointAnnotation(point, R.drawable.ic_location_pin, R.color.color_bright_green, 1.5f)
    }


    /**
     * Recolors in place instead of redrawing: only the first polyline and first marker the
     * managers list are changed, and the pin bitmap is rebuilt at scale 1.6.
     */
    fun updateDiscoveryAnnotation(color: String) {
        val lineAnnotation = pathAnnotationManager.annotations.firstOrNull()
        lineAnnotation?.let {
            it.lineColorInt = ViewUtils.parseColor(color)
            pathAnnotationManager.update(it)
        }

        val pointAnnotation = pointAnnotationManager.annotations.firstOrNull()
        pointAnnotation?.let {
            it.iconImageBitmap = ViewUtils.getColoredBitmapForDrawable(R.drawable.ic_location_pin, color, 1.6f)
            pointAnnotationManager.update(it)
        }
    }

    /**
     * Moves the existing route and marker instead of recreating them; a null point or path leaves
     * that annotation as it is, so drawRideDetailAnnotation must have run first for anything to
     * change.
     */
    fun updateRideDetailAnnotation(point: Point?, path: List<Point>?) {
        val lineAnnotation = pathAnnotationManager.annotations.firstOrNull()
        lineAnnotation?.let {
            if(path != null) {
                // Replaces the whole geometry with the new list rather than appending to it.
                it.geometry = LineString.fromLngLats(path)
                pathAnnotationManager.update(it)
            }
        }

        val pointAnnotation = pointAnnotationManager.annotations.firstOrNull()
        pointAnnotation?.let {
            if(point != null) {
                // Sets the marker to point exactly as given, unlike the draw methods, which copy
                // only longitude and latitude.
                it.point = point
                pointAnnotationManager.update(it)
            }
        }
    }
}
