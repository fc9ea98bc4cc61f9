/*
 * Shows database-stored paths for a chosen set of overlays as coloured line layers on a Mapbox
 * style, refetching when the camera or the settings move past what was last loaded.
 * startLoadingButlerLayers stores the overlays and calls fetchPathsForBoundingBox, which compares
 * the camera with a snapshot of the last fetch, clears old layers and runs fetchAndBuildLines on
 * an io thread. That fills featureCollections, one slot per layer id, and the main-thread
 * completion leads to drawPathsOnStyle adding a source and a layer per filled slot.
 * featureCollections is shared between the two threads and locked on itself, and layerIds,
 * sourceIds and colors are read by the same index.
 */
package com.cyvono.rever.manager

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.toCameraOptions
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.model.AccountSettings
import com.cyvono.rever.utils.CoordinateUtils
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.MapUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.max
import timber.log.Timber

class ButlerLayersHelper {

    private lateinit var context: Context
    private var mapboxMap: MapboxMap

    /**
     * Snapshot of the last fetch, read by shouldIgnore; a previousZoom of -1.0 means nothing was
     * fetched yet, and previousZoom also sets the drawn line width.
     */
    private var previousBounds: CoordinateBounds? = null
    private var previousZoom = -1.0
    private val butlerOverlays: MutableSet<AccountSettings.ButlerOverlay>
    private val layerIds by lazy { context.resources.getStringArray(R.array.butler_layer_ids) }
    /**
     * Source ids are the layer ids with "-source" appended, so "a" pairs with "a-source" at the
     * same index.
     */
    private val sourceIds by lazy { context.resources.getStringArray(R.array.butler_layer_ids).map { "$it-source" }.toTypedArray() }
    private var disposableFetchPaths: Disposable? = null
    /**
     * Overlays used by the last fetch, compared by set equality with butlerOverlays to detect a
     * change.
     */
    private val previousButlerOverlays = HashSet<AccountSettings.ButlerOverlay>()
    private var previousMap3D = ReverApp.getInstance().accountManager.accountSettings.isMap3d
    private var previousTrafficShowing = ReverApp.getInstance().accountManager.accountSettings.isShowTraffic
    /**
     * One slot per layer id, null when that layer has nothing to draw.
     */
    private val featureCollections: Array<FeatureCollection?>
    private val colors by lazy { context.resources.getIntArray(R.array.butler_colors) }

    private var butlerDatabaseHelper: ButlerLayerDBManager? = null
    private var isActive = false

    @SuppressLint("CheckResult")
    constructor(mapboxMap: MapboxMap, context: Context) {
        this.context = context
        this.mapboxMap = mapboxMap
        butlerOverlays = ReverApp.getInstance().accountManager.accountSettings.butlerOverlays.toMutableSet()
        // layerIds is lazy and reads context, so context must be assigned before this line.
        featureCollections = arrayOfNulls(layerIds.size)
        butlerDatabaseHelper = ButlerLayerDBManager(this.context)
        Completable.fromAction { butlerDatabaseHelper }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ fetchPathsForBoundingBox() }) { Timber.e(it, "Error initializing layers DB") }
    }

    /**
     * Shares the database manager and the very same overlays set with the other helper, so later
     * changes through either one are seen by both. Feature collections and the fetch snapshot
     * start empty, so the first fetch is never skipped as unchanged.
     */
    constructor(mapboxMap: MapboxMap, context: Context, other: ButlerLayersHelper) {
        this.context = context
        this.mapboxMap = mapboxMap
        butlerDatabaseHelper = other.butlerDatabaseHelper
        isActive = other.isActive
        butlerOverlays = other.butlerOverlays
        featureCollections = arrayOfNulls(layerIds.size)
    }

    private fun clearPaths() {
        Timber.d("Clearing paths")
        MapUtils.getStyleIfValid(mapboxMap, ButlerLayersStyleLoadedListener(this))
    }

    private fun clearPathsFromStyle(style: Style) {
        // Removing the layers and sources and nulling every slot leaves nothing stale for a later
        // redraw.
        layerIds.indices.forEach {
            if (style.styleLayerExists(layerIds[it])
            ) {
                style.removeStyleLayer(layerIds[it])
                style.removeStyleSource(sourceIds[it])
            }
        }
        featureCollections.indices.forEach {
            featureCollections[it] = null
        }
    }

    private fun drawPaths() {
        // An inactive helper draws nothing, so a fetch finishing after stopLoadingLayers does not
        // repaint the overlays.
        if (!isActive) return
        Timber.d("Drawing paths")
        MapUtils.getStyleIfValid(mapboxMap, ButlerLayersDrawPathsListener(this))
    }

    private fun drawPathsOnStyle(mapStyle: Style) {
        // Same lock as fetchAndBuildLines, so drawing never reads slots while the io thread is
        // replacing them.
        synchronized(featureCollections) {
            layerIds.indices.forEach { idx ->
                val layerId = layerIds[idx]
                val sourceId = sourceIds[idx]
                val featureCollection = featureCollections[idx]

                // Any existing layer for this index is replaced, and a null slot leaves it
                // removed, so drawing twice gives the same result.
                if (mapStyle.getLayer(layerId) != null) {
                    mapStyle.removeStyleLayer(layerId)
                    mapStyle.removeStyleSource(sourceId)
                }

                if (featureCollection != null) {
                    val geoJsonSource = GeoJsonSource.Builder(sourceId).build()
                    mapStyle.addSource(geoJsonSource)
                    geoJsonSource.featureCollection(
                        featureCollection
                    )
                    val lineLayer =
                        LineLayer(layerId, sourceId).apply { // Add the line properties
                            // Colours pair with layer ids by index; the width below uses the zoom
                            // of the last fetch, so zoom 14 gives width 7 and zoom 1 gives the
                            // minimum of 1.
                            val color = colors[idx]
                            lineColor(color)

                            // 1 is minimum width, max(previousZoom / 2, 1) would make sure everything is a dot if we zoom to 1-3 when looking
                            // worldwide.
                            lineWidth(max(1.0, previousZoom / 2))
                            // The line should be rounded with dots at zoomed out levels
                            lineCap(LineCap.ROUND)
                            // The line joins are rounded
                            lineJoin(LineJoin.ROUND)
                        }

                    // Picks the first existing layer in this priority order and inserts below it,
                    // keeping the overlays under routes, markers, the location indicator and
                    // traffic; otherwise the highest non-symbol layer, whose id may be null.
                    val parentLayerName = when {
                        mapStyle.getLayer("follow-path-layer") != null -> "follow-path-layer"
                        mapStyle.getLayer("nav-path-layer") != null -> "nav-path-layer"
                        mapStyle.getLayer("tracked-path-layer") != null -> "tracked-path-layer"
                        mapStyle.getLayer("discover-route-line-layer") != null -> "discover-route-line-layer"
                        mapStyle.getLayer("discover-marker-layer") != null -> "discover-marker-layer"
                        mapStyle.getLayer("mapbox-location-indicator-layer") != null -> "mapbox-location-indicator-layer"
                        mapStyle.getLayer("rever-traffic-layer") != null -> "rever-traffic-layer"
                        else -> MapUtils.getHighestNonSymbolLayer(mapboxMap)?.id
                    }
                    mapStyle.addLayerBelow(lineLayer, parentLayerName)
                }

            }
        }
    }

    /**
     * Runs off the main thread; getPaths gets per-layer lists indexed like layerIds, which the
     * path handler fills.
     */
    private fun fetchAndBuildLines(neCoordinates: Point, swCoordinates: Point, zoom: Double) {
        val featureLists: MutableList<ArrayList<Feature>> = ArrayList()
        // Separate lists of features for each layer
        layerIds.indices.forEach { _ ->
            featureLists.add(ArrayList())
        }
        val startTime = SystemClock.uptimeMillis()
        butlerDatabaseHelper?.getPaths(
            butlerOverlays, neCoordinates,
            swCoordinates, zoom, ButlerLayersPathHandler(featureLists)
        )
        val endTime = SystemClock.uptimeMillis()
        Timber.i(
            "Time to fetch paths: %s",
            endTime - startTime
        )

        synchronized(featureCollections) {
            Timber.d("Getting featureCollections ready")
            layerIds.indices.forEach { featureIdx ->
                val currLayerFeatureList = featureLists[featureIdx]
                Timber.i("Path count [%d] = %d", featureIdx, currLayerFeatureList.size)
                // Empty lists become null so drawPathsOnStyle adds no source or layer for them.
                featureCollections[featureIdx] = if (currLayerFeatureList.isNotEmpty())
                    FeatureCollection.fromFeatures(currLayerFeatureList) else null
            }
        }
    }

    private fun fetchPathsForBoundingBox(forceRefresh: Boolean = false) {
        // With no overlays, the pending fetch is cancelled, the snapshot overlays are reset and
        // the layers are cleared, so the next non-empty set counts as a change.
        if (!isFullyLoaded() || EmptyUtils.isSetEmpty(butlerOverlays)) {
            if (EmptyUtils.isSetEmpty(butlerOverlays)) {
                disposableFetchPaths?.dispose()
                previousButlerOverlays.clear()
                clearPaths()
            }
            return
        }

        // Zoom is floored, so 12.2 and 12.9 both count as 12 and do not trigger a refetch.
        val doubleZoom = Math.floor(mapboxMap.cameraState.zoom)
        val coordinateBounds =
            mapboxMap.coordinateBoundsForCamera(mapboxMap.cameraState.toCameraOptions())
        // At zoom 3 or less the whole world is fetched instead of the visible area.
        var boundingBox = if (doubleZoom <= 3) { // If we're looking at the world, just get world bounds
            CoordinateUtils.worldBounds(coordinateBounds)
        } else {
            coordinateBounds
        }

        val is3d = ReverApp.getInstance().accountManager.accountSettings.isMap3d
        val showTraffic = ReverApp.getInstance().accountManager.accountSettings.isShowTraffic
        if (!forceRefresh && shouldIgnore(
                is3d, showTraffic, doubleZoom,
                boundingBox
            )
        ) {
            return
        }
        // The stored bounds are the enlarged area, so later pans that stay inside it are skipped
        // by shouldIgnore's containment check.
        if (doubleZoom > 3) {
            boundingBox =
                CoordinateUtils.extendBounds(boundingBox, 0.5)
        }
        // Cancels an unfinished fetch so its older result cannot replace the new one.
        if (disposableFetchPaths != null && disposableFetchPaths?.isDisposed == false) {
            disposableFetchPaths?.dispose()
        }

        // The snapshot is saved before the fetch finishes, so a quick repeat call with the same
        // view is skipped.
        clearPaths()
        previousButlerOverlays.clear()
        previousButlerOverlays.addAll(butlerOverlays)
        previousZoom = doubleZoom
        previousBounds = boundingBox
        previousMap3D = is3d
        // The fetch runs on an io thread and completes on the main thread; errors are only logged.
        disposableFetchPaths =
            Completable.fromAction {
                fetchAndBuildLines(
                    boundingBox.northeast, boundingBox.southwest, doubleZoom
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ButlerLayersRunAction(this)
                ) { e: Throwable? ->
                    Timber.e(
                        e, "Error fetching butler routes."
                    )
                }
    }

    private fun isFullyLoaded(): Boolean {
        // Without a database manager the helper never counts as loaded.
        return butlerDatabaseHelper?.isDBReady() ?: false
    }

    private fun shouldIgnore(
        is3d: Boolean,
        showTraffic: Boolean,
        doubleZoom: Double, boundingBox: CoordinateBounds
    ): Boolean {
        val areOverlaysSame = previousButlerOverlays == butlerOverlays
        val areDimensionsSame = previousMap3D == is3d
        val isTrafficSame = previousTrafficShowing == showTraffic
        // Zooms also match when both are at world level, for example 2 and 3.
        val isZoomSame = previousZoom == doubleZoom || previousZoom <= 3 && doubleZoom <= 3
        // True when the new view, before enlargement, lies inside the enlarged area of the last
        // fetch.
        val isInBoundingBox =
            previousBounds != null && CoordinateUtils.contains(
                previousBounds!!,
                boundingBox
            )
        if (areOverlaysSame && areDimensionsSame && isTrafficSame && isZoomSame && isInBoundingBox) {
            return true
        }
        Timber.d(
            "Butler Reloading: overlayChanged: " + !areOverlaysSame +
                    ", dimensionChanged: " + !areDimensionsSame +
                    ", trafficChanged: " + !isTrafficSame +
                    ", zoomChanged: " + !isZoomSame +
                    ", boundsChanged: " + !isInBoundingBox
        )
        return false
    }

    /**
     * Replaces the overlays in place rather than swapping the set, since a copy-constructed helper
     * may hold the same set.
     */
    fun startLoadingButlerLayers(
        overlays: Set<AccountSettings.ButlerOverlay>,
        forceRefresh: Boolean = false

    ) {
        isActive = true
        butlerOverlays.clear()
        butlerOverlays.addAll(overlays.toMutableSet())
        fetchPathsForBoundingBox(forceRefresh)
    }

    /**
     * Resetting previousBounds makes the next start always fetch.
     */
    fun stopLoadingLayers() {
        isActive = false
        previousBounds = null
        clearPaths()
    }

    /**
     * Static bridges that let the separate listener and Rx helper classes reach this class's
     * private clear, draw and path-building steps.
     */
    companion object {
        @JvmStatic
        fun clearPathsOnStyle(helper: ButlerLayersHelper, style: Style) = helper.clearPathsFromStyle(style)

        @JvmStatic
        fun drawPathsOnStyle(helper: ButlerLayersHelper, style: Style) = helper.drawPathsOnStyle(style)

        @JvmStatic
        fun onRunComplete(helper: ButlerLayersHelper) = helper.drawPaths()

        @JvmStatic
        fun handleLayerPath(featureLists: List<ArrayList<Feature>>, layerId: Int, path: List<Point>?) {
            if (path != null && path.isNotEmpty()) {
                val geometry: Geometry = if (path.size == 1) path[0] else LineString.fromLngLats(path)
                val feature = Feature.fromGeometry(geometry)
                featureLists[layerId].add(feature)
            }
        }

        // Entry points of the Java Rx helpers of this class: each hands the value to the callback it holds.
        @JvmStatic
        fun invokeConsumer(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun invokeErrorConsumer(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }
    }
}
