/*
 * Keeps three in-memory sets of map data (a recorded track, a route to follow and a list of
 * waypoints) and renders each one as a Mapbox GeoJSON source plus a layer on the current style.
 * Setters and add methods change the CopyOnWriteArrayList fields, and draw and clear methods reach
 * the style through MapUtils.getStyleIfValid. The on-style methods build feature collections on a
 * background scheduler, then add sources, layers and images on the main thread. Each drawing
 * pipeline keeps its own Disposable and disposes it before a new run, so only the latest result
 * reaches the map. Adding the follow path triggers a marker redraw, and the centering methods move
 * the camera to fit a set of points.
 */
package com.cyvono.rever.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.Pair
import android.util.TypedValue
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.animation.CameraAnimationsUtils
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.SourceUtils
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.model.GeoPoint
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.utils.CoordinateUtils
import com.cyvono.rever.utils.MapUtils
import com.cyvono.rever.utils.ViewUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToLong
import timber.log.Timber

/**
 * Helper class for drawing a tracked path, a path to follow and waypoint markers on a map.
 */
class DrawingPathHelper(
    val mapboxMap: MapboxMap
) {

    /**
     * Static bridges for Java callers. Besides the callback helpers, the build and draw helpers
     * forward to private instance methods so code outside the class can reach them.
     */
    companion object {
        // Entry points of the Java Rx helpers of this class: each hands the value to the callback it holds.
        @JvmStatic
        fun acceptDraw(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun invokeAddPathSuccessHandler(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun invokeCenterPathHandler(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun invokeFollowPathConsumer(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun invokeFollowPathHandler(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun invokeMarkersErrorHandler(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun invokeMarkersHandler(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun invokeTrackingErrorHandler(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun invokeTrackingPathHandler(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        /**
         * Unlike the invoke helpers, these two return what the function returns, so they can serve
         * as a mapping step.
         */
        @JvmStatic
        fun applyMapFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function(value)

        @JvmStatic
        fun applyPathFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function(value)

        /**
         * Source and layer ids come in pairs: each layer reads the source of the same name.
         * Whenever a method here removes both, it removes the layer before the source it reads.
         */
        private const val FOLLOW_PATH_SOURCE_ID = "follow-path-source"

        private const val TRACKED_PATH_SOURCE_ID = "tracked-path-source"
        const val MARKER_SOURCE_ID = "marker-source"

        private const val NAV_PATH_SOURCE_ID = "nav-path-source"
        private const val NAV_MARKER_SOURCE_ID = "nav-marker-path-source"
        const val FOLLOW_PATH_LAYER_ID = "follow-path-layer"
        const val TRACKED_PATH_LAYER_ID = "tracked-path-layer"
        const val MARKER_LAYER_ID = "marker-layer"
        const val NAV_PATH_LAYER_ID = "nav-path-layer"
        private const val NAV_MARKER_LAYER_ID = "nav-marker-path-layer"

        /**
         * This class does not add these layers; it only uses them as anchors when placing its own
         * layers.
         */
        const val MAPBOX_LOCATION_LAYER_ID = "mapbox-location-indicator-layer"
        const val MAPBOX_ROAD_LABEL_LAYER_ID = "road-label"
        /**
         * Image id of the arrow pattern that the follow path line repeats along its length.
         */
        private const val ROUTE_DIRECTION_ARROW = "route-direction-arrow"

        @JvmStatic
        fun buildTrackingFeatures(helper: DrawingPathHelper): FeatureCollection = helper.buildTrackingFeatures()

        /**
         * Returns Any because MarkerDrawingObjects is a private inner class and cannot appear in a
         * public signature.
         */
        @JvmStatic
        fun buildMarkerDrawingObjects(helper: DrawingPathHelper): Any = helper.buildMarkerDrawingObjects()

        @JvmStatic
        fun buildFollowFeatures(helper: DrawingPathHelper): FeatureCollection = helper.buildFollowFeatures()

        /**
         * Computes the bounding box of positions and emits it only if the subscriber has not
         * disposed. When getBoundsForPoints returns null, this method emits nothing.
         */
        @JvmStatic
        fun emitCenterBounds(positions: List<Point>, emitter: SingleEmitter<CoordinateBounds>) {
            val bounds = CoordinateUtils.getBoundsForPoints(positions, emitter)
            if (!emitter.isDisposed && bounds != null) {
                emitter.onSuccess(bounds)
            }
        }

        @JvmStatic
        fun drawMarkersOnStyle(helper: DrawingPathHelper, style: Style) = helper.drawMarkersOnStyle(style)

        @JvmStatic
        fun clearMarkersFromStyle(helper: DrawingPathHelper, style: Style) = helper.clearMarkersFromStyle(style)

        @JvmStatic
        fun drawFollowPathOnStyle(helper: DrawingPathHelper, style: Style) = helper.drawFollowPathOnStyle(style)

        @JvmStatic
        fun drawTrackingPathOnStyle(helper: DrawingPathHelper, style: Style) = helper.drawTrackingPathOnStyle(style)

        /**
         * Each removal is guarded, so calling this on a style without the follow layer, source or
         * arrow image does nothing.
         */
        @JvmStatic
        fun clearFollowPathFromStyle(style: Style) {
            if (style.styleLayerExists(FOLLOW_PATH_LAYER_ID)) {
                style.removeStyleLayer(FOLLOW_PATH_LAYER_ID)
                style.removeStyleSource(FOLLOW_PATH_SOURCE_ID)
            }
            if (style.hasStyleImage(ROUTE_DIRECTION_ARROW)) {
                style.removeStyleImage(ROUTE_DIRECTION_ARROW)
            }
        }

        /**
         * Same as above for the recorded track; no image is tied to it.
         */
        @JvmStatic
        fun clearTrackingPathFromStyle(style: Style) {
            if (style.styleLayerExists(TRACKED_PATH_LAYER_ID)) {
                style.removeStyleLayer(TRACKED_PATH_LAYER_ID)
                style.removeStyleSource(TRACKED_PATH_SOURCE_ID)
            }
        }
    }

    /**
     * Extra width added to drawn lines: 9 + factor for the follow path and 5 + factor for the
     * track. Setting it redraws track, follow path and markers at once.
     */
    var lineWidthFactor: Float = 1f
        set(value) {
            field = value
            redrawPaths()
        }
    /**
     * Copy-on-write lists let the computation threads that build features iterate while the main
     * thread adds points, with no ConcurrentModificationException; each build sees a snapshot.
     */
    private val trackingPath = CopyOnWriteArrayList<Point>()
    /**
     * Neither setter below draws. Drawing needs a separate call such as drawFollowPath or
     * redrawPaths.
     */
    var followPath = CopyOnWriteArrayList<Point>()
    var waypoints = CopyOnWriteArrayList<WayPoint>()

    /**
     * One disposable per pipeline. Each is disposed before a new run, so an older, slower build
     * cannot overwrite a newer one on the map.
     */
    private var followPathDisposable: Disposable? = null
    private var trackingPathDisposable: Disposable? = null
    private var markerDisposable: Disposable? = null
    private var centerPathDisposable: Disposable? = null
    private var addNewTrackingPathDisposable: Disposable? = null

    /**
     * Names of marker images added to the style, kept so clearMarkersFromStyle can remove exactly
     * those images.
     */
    private val imageIds = ArrayList<String>()

    /**
     * Result of the background marker build: the point features plus bitmaps named to match each
     * feature's marker-id, which the symbol layer looks up by name.
     */
    private inner class MarkerDrawingObjects {
        var featureCollection: FeatureCollection? = null
        var imagesToAdd: MutableList<Pair<String, Bitmap>> = ArrayList()
    }

    /**
     * Argument order is latitude first, while Point.fromLngLat takes longitude first. Every added
     * point triggers a redraw of the track.
     */
    fun addNewTrackedPoint(
        lat: Double,
        lng: Double
    ) {
        val point = Point.fromLngLat(lng, lat)
        trackingPath.add(point)
        drawTrackingPath()
    }

    /**
     * Replaces the whole track. The list is emitted as one item, then flattened and converted on
     * the io scheduler. The points are collected back into a list and applied on the main thread.
     */
    fun addNewTrackingPath(points: List<GeoPoint>) {
        addNewTrackingPathDisposable?.dispose()
        val pathDisposable = Observable.fromArray(points)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapIterable(Function { input: List<GeoPoint>? -> input })
            .map(Function { geoPoint: GeoPoint -> Point.fromLngLat(geoPoint.lng, geoPoint.lat) })
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { positions: MutableList<Point> ->
                    if (positions.isNotEmpty()) {
                        // An empty result leaves the existing track untouched. Otherwise the old
                        // points are dropped first, so the new path is not appended to them.
                        clearTrackingPath()
                        trackingPath.addAll(positions)
                        drawTrackingPath()
                    }
                },
                Consumer { throwable: Throwable? -> Timber.e(throwable, "Error adding new tracking path.") })
        addNewTrackingPathDisposable = pathDisposable
    }

    /**
     * Uses the caller's padding in place of the default one.
     */
    fun centerFollowPathOnMap(easeCamera: Boolean, padding: EdgeInsets) {
        centerPath(followPath, easeCamera, padding)
    }

    /**
     * Fits the camera to all waypoints with the default padding. With no waypoints it returns
     * without moving the camera.
     */
    fun centerMarkersOnMap(easeCamera: Boolean) {
        if (waypoints.isEmpty()) return
        val positions: MutableList<Point> = ArrayList()
        for (wayPoint in waypoints) {
            positions.add(Point.fromLngLat(wayPoint.lng, wayPoint.lat))
        }
        centerPath(positions, easeCamera)
    }

    fun centerPathOnMap(path: List<Point>, easeCamera: Boolean, padding: EdgeInsets) {
        centerPath(path, easeCamera, padding)
    }

    /**
     * Centers on one point at a fixed zoom of 15, overriding whatever zoom cameraForCoordinates
     * picks for a single coordinate.
     */
    fun centerPathPointOnMap(point: Point, easeCamera: Boolean, padding: EdgeInsets? = null) {
        val animationOptions = MapAnimationOptions.Builder().duration(500).build()
        // Default padding is 20% of map height top and bottom and 10% of width left and right. For
        // a map 1000 px high and 500 px wide, that is 200 px top and bottom and 50 px on each
        // side.
        val screenPadding = EdgeInsets(
            mapboxMap.size.height * 0.2,
            mapboxMap.size.width * 0.1,
            mapboxMap.size.height * 0.2,
            mapboxMap.size.width * 0.1
        )
        val cameraOptions = mapboxMap.cameraForCoordinates(
            listOf(point), padding ?: screenPadding, 0.0, 0.0
        ).toBuilder().zoom(15.0).build()
        // easeTo animates over 500 ms. The flyTo branch passes no options and so uses the plugin's
        // default animation.
        if (easeCamera) {
            CameraAnimationsUtils.easeTo(mapboxMap, cameraOptions, animationOptions)
        } else {
            CameraAnimationsUtils.flyTo(mapboxMap, cameraOptions)
        }
    }

    fun clearFollowPath() {
        followPath.clear()
        MapUtils.getStyleIfValid(mapboxMap, DrawingPathStyleListener())
    }

    /**
     * The list is emptied before the style is requested, so anything reading waypoints from then
     * on sees none.
     */
    fun clearMarkers() {
        waypoints.clear()
        MapUtils.getStyleIfValid(mapboxMap, DrawingPathStyleRefreshAction(this))
    }

    fun clearTrackingPath() {
        trackingPath.clear()
        MapUtils.getStyleIfValid(mapboxMap, DrawingPathStyleTeardownListener())
    }

    fun drawFollowPath() {
        MapUtils.getStyleIfValid(mapboxMap, DrawingPathStyleAction(this))
    }

    fun drawTrackingPath() {
        MapUtils.getStyleIfValid(mapboxMap, DrawingPathStyleLoadedAction(this))
    }

    internal fun drawMarkers() {
        MapUtils.getStyleIfValid(mapboxMap, DrawingPathStyleLoadedListener(this))
    }

    /**
     * Returns null for any index outside 0 until size, negatives included, instead of throwing.
     */
    fun getWayPoint(index: Int): WayPoint? {
        return if (index in waypoints.indices) {
            waypoints[index]
        } else {
            null
        }
    }

    /**
     * Requests go out in the order track, follow path, markers. The follow layer is placed below
     * the track layer when that layer exists, and markers are redrawn again once the follow path
     * is added.
     */
    fun redrawPaths() {
        drawTrackingPath()
        drawFollowPath()
        drawMarkers()
    }

    /**
     * Replaces the route without drawing it. setWaypoints snaps waypoints to this list, so the
     * route has to be set first for snapping to happen.
     */
    fun setFollowPath(positions: List<Point>?) {
        followPath.clear()
        if (positions != null) {
            followPath.addAll(positions)
        }
    }

    /**
     * When a route is set, each waypoint is replaced by a copy at its nearest route point, keeping
     * ride and title. Waypoints for which getNearestNeighbor returns null are dropped. Without a
     * route, the waypoints are kept as given.
     */
    fun setWaypoints(positions: List<WayPoint>?) {
        waypoints.clear()
        if (positions != null) {
            if (followPath.isNotEmpty()) {
                val modifiedWaypoints = ArrayList<WayPoint>()
                for (wayPoint in positions) {
                    val nearestNeighbor = CoordinateUtils.getNearestNeighbor(wayPoint.toPoint(), followPath)
                    if (nearestNeighbor != null) {
                        val wp = WayPoint(wayPoint.ride, nearestNeighbor.latitude(), nearestNeighbor.longitude(), wayPoint.title)
                        modifiedWaypoints.add(wp)
                    }
                }
                waypoints.addAll(modifiedWaypoints)
            } else {
                waypoints.addAll(positions)
            }
        }
    }

    /**
     * Does nothing for an empty list. Otherwise the bounds work starts once
     * MapUtils.getStyleIfValid hands over the style.
     */
    private fun centerPath(
        positions: List<Point>,
        easeCamera: Boolean,
        padding: EdgeInsets? = null
    ) {
        if (positions.isNotEmpty()) {
            MapUtils.getStyleIfValid(mapboxMap) { style: Style -> centerPathOnStyle(positions, padding, easeCamera, style) }
        }
    }

    private fun centerPathOnStyle(
        positions: List<Point>,
        padding: EdgeInsets?,
        easeCamera: Boolean,
        style: Style
    ) {
        // Disposing the previous run means only the most recent centering request moves the
        // camera.
        centerPathDisposable?.dispose()
        centerPathDisposable = Single.create(SingleOnSubscribe { emitter: SingleEmitter<CoordinateBounds> ->
            emitCenterBounds(positions, emitter)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { bounds: CoordinateBounds? -> if (bounds != null) {
                    val animationOptions = MapAnimationOptions.Builder().duration(500).build()
                    // Same default padding as centerPathPointOnMap, used when the caller passes
                    // none.
                    val screenPadding = EdgeInsets(
                        mapboxMap.size.height * 0.2,
                        mapboxMap.size.width * 0.1,
                        mapboxMap.size.height * 0.2,
                        mapboxMap.size.width * 0.1
                    )
                    val cameraOptions = mapboxMap.cameraForCoordinateBounds(
                        bounds, padding ?: screenPadding, 0.0, 0.0
                    )
                    if (easeCamera) {
                        CameraAnimationsUtils.easeTo(mapboxMap, cameraOptions, animationOptions)
                    } else {
                        // A zero-duration flyTo moves the camera at once, with no visible
                        // animation.
                        val flyToOptions = MapAnimationOptions.Builder().duration(0).build()
                        CameraAnimationsUtils.flyTo(mapboxMap, cameraOptions, flyToOptions)
                    }
                } })
    }

    /**
     * Builds a single LineString feature from the current list. The draw methods check for more
     * than one point before calling these builders, since a line needs at least two.
     */
    private fun buildFollowFeatures(): FeatureCollection {
        return FeatureCollection.fromFeature(Feature.fromGeometry(LineString.fromLngLats(followPath)))
    }

    private fun buildTrackingFeatures(): FeatureCollection {
        return FeatureCollection.fromFeature(Feature.fromGeometry(LineString.fromLngLats(trackingPath)))
    }

    /**
     * The start and finish markers come from the route's ends when a route exists, else from the
     * first and last waypoint. Numbered markers always come from the waypoints between the first
     * and last. With neither a route nor waypoints, it returns an object whose featureCollection
     * stays null.
     */
    private fun buildMarkerDrawingObjects(): MarkerDrawingObjects {
        val drawingObjects = MarkerDrawingObjects()
        val firstMarker: Point?
        var lastMarker: Point? = null
        if (followPath.isNotEmpty()) {
            firstMarker = followPath[0]
            // A single-point route gets only a start marker.
            if (followPath.size > 1) {
                lastMarker = followPath[followPath.size - 1]
            }
        } else if (waypoints.isNotEmpty()) {
            val wayPoint = waypoints[0]
            firstMarker = Point.fromLngLat(wayPoint.lng, wayPoint.lat)
            if (waypoints.size > 1) {
                val wp = waypoints[waypoints.size - 1]
                lastMarker = Point.fromLngLat(wp.lng, wp.lat)
            }
        } else {
            return drawingObjects
        }
        val features = ArrayList<Feature>()
        // The application context supplies display metrics to convert the 12 sp label size into
        // pixels.
        val context: Context = ReverApp.getInstance().applicationContext
        var startFeature = Feature.fromGeometry(firstMarker)
        startFeature.addStringProperty("title", "start")
        startFeature.addNumberProperty("index", 0)
        startFeature.addStringProperty("marker-id", "start")
        features.add(startFeature)
        // The image name wmarker-start matches marker-id start through the layer's
        // wmarker-{marker-id} icon template.
        val startBitmap: Bitmap = ViewUtils.getBitmapForDrawable(R.drawable.ic_location_pin, R.color.color_bright_green, 1.5f)
        drawingObjects.imagesToAdd.add(Pair("wmarker-start", startBitmap))
        if (waypoints.size > 2) { // intermediate waypoints exist only when there are more than two
            // One blank circle is loaded and then copied per number as a mutable ARGB_8888 bitmap,
            // so the Canvas can draw each label on its own copy.
            val blankBuoy: Bitmap = ViewUtils.getBitmapForDrawable(R.drawable.background_shape_black_outline_circle)
            val textPaint = Paint()
            textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, context.resources.displayMetrics)
                .also { textPaint.textAlign = Paint.Align.CENTER }
                .also { textPaint.color = Color.BLACK }
            // With four waypoints the loop runs for i = 1 and 2, making wmarker-1 and wmarker-2.
            // The first and last waypoints are shown by the start and finish markers instead.
            for (i in 1 until waypoints.size - 1) {
                val modifiedBuoy = blankBuoy.copy(Bitmap.Config.ARGB_8888, true)
                val buoyCanvas = Canvas(modifiedBuoy)
                val bounds = Rect()
                val text = i.toString()
                textPaint.getTextBounds(text, 0, text.length, bounds)
                val x = modifiedBuoy.width / 2f
                // x is the horizontal centre and y the text baseline at two thirds of the height.
                // For a 48 px circle that gives x 24 and y 32, both rounded to whole pixels.
                val y = modifiedBuoy.height / 1.5f
                buoyCanvas.drawText(text, x.roundToLong().toFloat(), y.roundToLong().toFloat(), textPaint) // centered horizontally by Paint.Align.CENTER
                drawingObjects.imagesToAdd.add(Pair("wmarker-$i", modifiedBuoy))
                val wp = waypoints[i]
                val feature = Feature.fromGeometry(Point.fromLngLat(wp.lng, wp.lat))
                // The title property is set only when present; the icon does not depend on it.
                if (wp.title != null) {
                    feature.addStringProperty("title", wp.title)
                }
                feature.addNumberProperty("index", i)
                feature.addStringProperty("marker-id", i.toString())
                features.add(feature)
            }
        }
        if (lastMarker != null) {
            val finishBitmap: Bitmap = ViewUtils.getBitmapForDrawable(R.drawable.ic_location_pin, R.color.discover_filter_butler, 1.5f)
            drawingObjects.imagesToAdd.add(Pair("wmarker-finish", finishBitmap))
            val finishFeature = Feature.fromGeometry(lastMarker)
            finishFeature.addStringProperty("title", "finish")
            // The finish index equals the number of features before it: 1 with no numbered
            // markers, or 3 with four waypoints (start plus two numbered).
            finishFeature.addNumberProperty("index", features.size)
            finishFeature.addStringProperty("marker-id", "finish")
            features.add(finishFeature)
        }
        drawingObjects.featureCollection = FeatureCollection.fromFeatures(features)
        return drawingObjects
    }

    /**
     * Removes every image recorded by drawMarkersOnStyle, empties the record, then removes the
     * layer and its source.
     */
    private fun clearMarkersFromStyle(style: Style) {
        for (id in imageIds) {
            style.removeStyleImage(id)
        }
        imageIds.clear()
        if (style.styleLayerExists(MARKER_LAYER_ID)) {
            style.removeStyleLayer(MARKER_LAYER_ID)
            style.removeStyleSource(MARKER_SOURCE_ID)
        }
    }

    /**
     * Tears down any previous follow layer, source and arrow image, then re-adds the arrow image.
     * The line itself is drawn only when the route has at least two points, so a shorter route
     * leaves just the arrow image on the style.
     */
    private fun drawFollowPathOnStyle(style: Style) {
        if (style.styleLayerExists(FOLLOW_PATH_LAYER_ID)) {
            style.removeStyleLayer(FOLLOW_PATH_LAYER_ID)
            style.removeStyleSource(FOLLOW_PATH_SOURCE_ID)
        }
        if (style.hasStyleImage(ROUTE_DIRECTION_ARROW)) {
            style.removeStyleImage(ROUTE_DIRECTION_ARROW)
        }
        style.addImage(ROUTE_DIRECTION_ARROW, ViewUtils.getBitmapForDrawable(R.drawable.ic_route_direction_arrow))
        if (followPath.size > 1) {
            followPathDisposable?.dispose()
            // The feature collection is built on the computation scheduler. Source and layer are
            // added on the main thread, on the style passed when the draw started.
            followPathDisposable = Single
                .fromCallable { buildFollowFeatures() }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { featureCollection: FeatureCollection ->
                        val source = GeoJsonSource.Builder(FOLLOW_PATH_SOURCE_ID).build()
                        source.featureCollection(featureCollection)
                        SourceUtils.addSource(style, source)
                        val layer = LineLayer(FOLLOW_PATH_LAYER_ID, FOLLOW_PATH_SOURCE_ID)
                            .linePattern("")
                            .lineCap(LineCap.ROUND)
                            .lineJoin(LineJoin.ROUND)
                            .lineWidth(9 + lineWidthFactor.toDouble())
                            .linePattern(ROUTE_DIRECTION_ARROW)
                        // Placement order: under the track so the recorded line stays on top, else
                        // under road labels so names stay readable, else added without an anchor.
                        if (style.styleLayerExists(TRACKED_PATH_LAYER_ID)) {
                            LayerUtils.addLayerBelow(style, layer, TRACKED_PATH_LAYER_ID)
                        } else if (style.styleLayerExists(MAPBOX_ROAD_LABEL_LAYER_ID)) {
                            LayerUtils.addLayerBelow(style, layer, MAPBOX_ROAD_LABEL_LAYER_ID)
                        } else {
                            LayerUtils.addLayer(style, layer)
                        }
                        // LayerPosition(null, id, null) places a layer below id. Each pdf layer is
                        // moved under the first of the follow, nav or track layers that exists.
                        if (style.styleLayerExists("pdf-legend-layer")) {
                            when {
                                style.styleLayerExists(FOLLOW_PATH_LAYER_ID) -> style.moveStyleLayer("pdf-legend-layer", LayerPosition(null, FOLLOW_PATH_LAYER_ID, null))
                                style.styleLayerExists(NAV_PATH_LAYER_ID) -> style.moveStyleLayer("pdf-legend-layer", LayerPosition(null, NAV_PATH_LAYER_ID, null))
                                style.styleLayerExists(TRACKED_PATH_LAYER_ID) -> style.moveStyleLayer("pdf-legend-layer", LayerPosition(null, TRACKED_PATH_LAYER_ID, null))
                            }
                        }
                        if (style.styleLayerExists("pdf-map-layer")) {
                            when {
                                style.styleLayerExists(FOLLOW_PATH_LAYER_ID) -> style.moveStyleLayer("pdf-map-layer", LayerPosition(null, FOLLOW_PATH_LAYER_ID, null))
                                style.styleLayerExists(NAV_PATH_LAYER_ID) -> style.moveStyleLayer("pdf-map-layer", LayerPosition(null, NAV_PATH_LAYER_ID, null))
                                style.styleLayerExists(TRACKED_PATH_LAYER_ID) -> style.moveStyleLayer("pdf-map-layer", LayerPosition(null, TRACKED_PATH_LAYER_ID, null))
                            }
                        }
                        // Markers are redrawn once the route is on the map, because their start
                        // and finish come from this route.
                        drawMarkers()
                    },
                    Consumer { throwable: Throwable? -> Timber.e(throwable, "Error drawing follow path.") })
        }
    }

    /**
     * Removes the old layer and source at once, then builds features and images on the computation
     * scheduler. Source, images and a symbol layer are added on the main thread.
     */
    private fun drawMarkersOnStyle(style: Style) {
        if (style.styleLayerExists(MARKER_LAYER_ID)) {
            style.removeStyleLayer(MARKER_LAYER_ID)
            style.removeStyleSource(MARKER_SOURCE_ID)
        }
        markerDisposable?.dispose()
        markerDisposable = Single
            .fromCallable { buildMarkerDrawingObjects() }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { drawingObjects: MarkerDrawingObjects ->
                    val source = GeoJsonSource.Builder(MARKER_SOURCE_ID).build()
                    if (drawingObjects.featureCollection != null) {
                        source.featureCollection(drawingObjects.featureCollection!!)
                    }
                    if (!style.styleSourceExists(MARKER_SOURCE_ID)) {
                        SourceUtils.addSource(style, source)
                    }

                    for (imagePair in drawingObjects.imagesToAdd) { // for existing source, too
                        style.addImage(imagePair.first, imagePair.second)
                        // Each added name is recorded so clearMarkersFromStyle can remove it
                        // later.
                        imageIds.add(imagePair.first)
                    }
                    // iconImage resolves per feature from marker-id, so start, 1, 2 and finish
                    // pick wmarker-start, wmarker-1, wmarker-2 and wmarker-finish. Overlap is
                    // allowed so close markers all stay visible, each anchored at the bottom edge
                    // of its icon.
                    val layer = SymbolLayer(MARKER_LAYER_ID, MARKER_SOURCE_ID)
                        .iconImage("wmarker-{marker-id}")
                        .iconAnchor(IconAnchor.BOTTOM).iconAllowOverlap(true)
                    // Markers go beneath the location indicator so the user's position stays on
                    // top. Without it, they go below the layer MapUtils.getHighestNonSymbolLayer
                    // returns.
                    if (style.styleLayerExists(MAPBOX_LOCATION_LAYER_ID)) {
                        LayerUtils.addLayerBelow(style, layer, MAPBOX_LOCATION_LAYER_ID)
                    } else {
                        val highestSymbolLayer = MapUtils.getHighestNonSymbolLayer(mapboxMap)
                        LayerUtils.addLayerBelow(style, layer, highestSymbolLayer?.id)
                    }
                },
                Consumer { throwable: Throwable? -> Timber.e(throwable, "Error drawing markers.") }
            )
    }

    /**
     * With at least two points, an existing source is reused and only its data replaced. With
     * fewer, the layer and source are removed, so drawing a track of zero or one point hides it.
     */
    private fun drawTrackingPathOnStyle(style: Style) {
        if (trackingPath.size > 1) {
            trackingPathDisposable?.dispose()
            trackingPathDisposable = Single
                .fromCallable { buildTrackingFeatures() }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { featureCollection: FeatureCollection ->
                        var source = SourceUtils.getSource(style, TRACKED_PATH_SOURCE_ID) as GeoJsonSource?
                        if (source == null) {
                            // A layer left without its source is removed before the source is
                            // recreated; the layer is then rebuilt below.
                            if (style.styleLayerExists(TRACKED_PATH_LAYER_ID)) {
                                style.removeStyleLayer(TRACKED_PATH_LAYER_ID)
                            }
                            source = GeoJsonSource.Builder(TRACKED_PATH_SOURCE_ID).build()
                            SourceUtils.addSource(style, source)
                        }
                        source.featureCollection(featureCollection)
                        // An existing tracked layer is kept and only its line width is refreshed,
                        // so each new point swaps the source data.
                        val layer = LayerUtils.getLayer(style, TRACKED_PATH_LAYER_ID) as LineLayer?
                        layer?.lineWidth(5 + lineWidthFactor.toDouble())
                        // A new layer goes under road labels when that layer exists, otherwise
                        // under the layer MapUtils.getHighestNonSymbolLayer returns.
                        if (layer == null) {
                            val lineLayer = LineLayer(TRACKED_PATH_LAYER_ID, TRACKED_PATH_SOURCE_ID)
                                .lineCap(LineCap.ROUND)
                                .lineJoin(LineJoin.ROUND)
                                .lineWidth(5 + lineWidthFactor.toDouble())
                                .lineColor(Color.parseColor("#e74a4a"))
                            if (style.styleLayerExists(MAPBOX_ROAD_LABEL_LAYER_ID)) {
                                LayerUtils.addLayerBelow(style, lineLayer, MAPBOX_ROAD_LABEL_LAYER_ID)
                            } else {
                                val highestSymbolLayer = MapUtils.getHighestNonSymbolLayer(mapboxMap)
                                LayerUtils.addLayerBelow(style, lineLayer, highestSymbolLayer?.id)
                            }
                        }
                    },
                    Consumer { throwable: Throwable? -> Timber.e(throwable, "Error drawing tracking path.") }
                )
        } else {
            if (style.styleLayerExists(TRACKED_PATH_LAYER_ID)) {
                style.removeStyleLayer(TRACKED_PATH_LAYER_ID)
                style.removeStyleSource(TRACKED_PATH_SOURCE_ID)
            }
        }
    }
}
