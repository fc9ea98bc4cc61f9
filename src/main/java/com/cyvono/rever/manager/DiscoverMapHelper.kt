/*
 * Fetches places for the selected discovery groups inside the visible map bounds, draws them on a
 * Mapbox style as clustered, tinted markers with optional route lines, and highlights one selected
 * place through MapAnnotationHelper. Camera moves and selection changes enter through
 * showMapMarkers, setSelectedMarker and clearSelectedMarker. shouldIgnore compares each request
 * with the last accepted zoom, bounds, 3D and traffic settings and the stored tags and groups, so
 * redundant fetches are skipped. A fetch fills places and the two feature collections before any
 * style layer is rebuilt, so the layer code reads state written by the last completed fetch. The
 * companion's static routines let the Rx and style callback objects reach the private methods, and
 * the paused and active flags gate drawing and selection work.
 */
package com.cyvono.rever.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.TransitionOptions
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayerAbove
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.turf.TurfMeasurement
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.DiscoverPlace
import com.cyvono.rever.data.model.DiscoveryGroup
import com.cyvono.rever.data.model.DiscoveryTag
import com.cyvono.rever.utils.CoordinateUtils
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.MapBoxCameraUtils
import com.cyvono.rever.utils.MapUtils
import com.cyvono.rever.utils.ViewUtils

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Holds one fetch at a time plus pending selection work in compositeDisposable; clearing it, as an
 * accepted new request or clearAll does, cancels whatever is still running.
 */
class DiscoverMapHelper(
    private val context: Context,
    private val mapView: MapView,
    private val mapboxMap: MapboxMap,
    private val listener: DiscoverMapListener
) {

    /**
     * Callbacks to the host screen; onLoading(true) is sent when a fetch starts, and onError
     * receives either user-facing text or an Rx error message.
     */
    interface DiscoverMapListener {
        fun onLoading(loading: Boolean)
        fun onShowSearch()
        fun onError(message: String)
    }

    /**
     * Tinted marker image, created on each non-empty fetch result and recycled and nulled by
     * clearAll.
     */
    private var bitmapMarker: Bitmap? = null
    /**
     * Point features of the last fetch, each carrying title, marker-id, color-id and remote-id;
     * null when the last fetch returned no places.
     */
    private var markerFeatureCollection: FeatureCollection? = null
    /**
     * Line features for places with an encoded path, carrying title, color-id and remote-id;
     * nulled together with the marker collection.
     */
    private var pathFeatureCollection: FeatureCollection? = null
    /**
     * While set, route drawing and selection changes are skipped; only pause and resume change it.
     */
    private var paused = false
    /**
     * Set once a grouped request passes shouldIgnore and cleared by clearAll; the bounds-only
     * showMapMarkers refreshes only while it is set.
     */
    var active = false
    /**
     * True when the last fetch kept a place whose name equals selectedTitle; refreshSelectedColor
     * then holds that place's group color, so the highlight can be redrawn after the layers are
     * rebuilt.
     */
    var refreshSelected = false
    var refreshSelectedColor: String = ""
    /**
     * Bounds of the last accepted request; null means nothing has been accepted yet, so
     * shouldIgnore cannot skip.
     */
    private var previousBounds: CoordinateBounds? = null
    /**
     * Title of the highlighted place, matched against the "title" property of features and set to
     * null when the selection is cleared.
     */
    var selectedTitle: String? = null
    /**
     * Places kept by the last fetch, each paired with its group's color; read by getNearbyPlaces,
     * getPlaceById and the route-drawing guard.
     */
    private val places = mutableListOf<DiscoverPlace>()
    private val compositeDisposable = CompositeDisposable()
    private val annotationHelper by lazy { MapAnnotationHelper(mapView) }
    private val density by lazy { context.resources.displayMetrics.density }
    /**
     * Last non-empty tag and group selections, reused by the bounds-only showMapMarkers on camera
     * moves.
     */
    private val tags = hashSetOf<DiscoveryTag>()
    private val groups = hashSetOf<DiscoveryGroup>()
    /**
     * Seeded from the current account settings, so before any request only a real settings change
     * counts as a dimension or traffic change.
     */
    private var previousMap3D = ReverApp.getInstance().accountManager.accountSettings.isMap3d
    private var previousTrafficShowing = ReverApp.getInstance().accountManager.accountSettings.isShowTraffic
    /**
     * Last accepted zoom after flooring; -1.0 stands for none, and because it is at most 3 it
     * compares equal to any zoom of 3 or less.
     */
    private var previousZoom = -1.0

    /**
     * Requests the places for the groups' tags between the bounds' north-west and south-east
     * corners, turns each place into marker and path features, then draws them; the query is built
     * from the groups' own tags, not from the tags argument.
     */
    private fun getDiscoveryPlaces(bounds: CoordinateBounds, tags: Set<DiscoveryTag>, groups: Set<DiscoveryGroup>) {
        Timber.d("DiscoverGroup - getDiscoveryPlaces")
        listener.onLoading(true)

        // Tags within a group are joined with commas and groups with a pipe, e.g. groups {a, b}
        // and {c} give "a,b|c"; a group with no tags adds nothing, and a pipe is added only once
        // the builder already holds text.
        val tagsBuilder = StringBuilder()
        groups.forEach { group ->
            tagsBuilder.run {
                if (isNotBlank() && group.tags.isNotEmpty()) append("|")
                append(group.tags.joinToString(separator = ",", transform = { it.name.toString() }))
            }
        }

        // The request runs on the io scheduler and the mapping on the main thread, so places and
        // the collections are only changed on the main thread; an error whose message is null
        // reaches onError as the text "null".
        compositeDisposable.add(
            ReverWebService.getInstance().service
                .getPlacesByTag(
                    tagsBuilder.toString(),
                    CoordinateUtils.toLatLngString(CoordinateUtils.getNorthWest(bounds)),
                    CoordinateUtils.toLatLngString(CoordinateUtils.getSouthEast(bounds))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { placesCollection ->
                    places.clear()
                    // Reset before matching, so a selection from an earlier result is not kept
                    // when the selected place is no longer returned.
                    refreshSelected = false

                    // An empty or missing list nulls both collections, so showMapFeatures takes
                    // its fallback path instead of drawing stale features.
                    if (!placesCollection.places.isNullOrEmpty()) {
                        val markerFeatures = mutableListOf<Feature>()
                        val pathFeatures = mutableListOf<Feature>()

                        bitmapMarker = ViewUtils.getBitmapForDrawable(R.drawable.ic_location_pin, null, 1.1f, true)

                        // Each place goes to the first group, in the set's iteration order, whose
                        // tags are all among the place's tags; groups without tags never match,
                        // and places that no group matches are dropped entirely.
                        placesCollection.places.forEach { placeData ->
                            groups.firstOrNull { group ->
                                if (group.tags.isNotEmpty()) {
                                    placeData.tags.toSet().containsAll(group.tags)
                                } else false
                            }?.let { discoveryGroup ->
                                DiscoverPlace(placeData, discoveryGroup.color).let { place ->
                                    if (place.hasLocation()) {
                                        // Only places with a location get a marker; marker-id
                                        // names the registered image that the symbol layer
                                        // resolves through "{marker-id}", and color-id feeds the
                                        // icon tint.
                                        markerFeatures.add(Feature.fromGeometry(place.location).apply {
                                            addStringProperty("title", place.name)
                                            addStringProperty("marker-id", IMAGE_NAME)
                                            addStringProperty("color-id", place.color)
                                            addNumberProperty("remote-id", place.remoteId)
                                        })
                                    }

                                    // A place gets a route line only when its encoded path is
                                    // non-blank, whether or not it also has a marker.
                                    if (!place.encodedPath.isNullOrBlank()) {
                                        pathFeatures.add(Feature.fromGeometry(place.polyline).apply {
                                            addStringProperty("title", place.name)
                                            addStringProperty("color-id", place.color)
                                            addNumberProperty("remote-id", place.remoteId)
                                        })
                                    }

                                    // Only the first kept place whose name equals the selected
                                    // title sets the refresh color; later places with the same
                                    // name are ignored.
                                    if (!refreshSelected && !selectedTitle.isNullOrBlank() && place.name == selectedTitle) {
                                        refreshSelected = true
                                        refreshSelectedColor = place.color
                                    }

                                    places.add(place)
                                }
                            }
                        }

                        // The collections are replaced whole, so features from a previous area
                        // never linger; they may be empty when every place was dropped.
                        markerFeatureCollection = FeatureCollection.fromFeatures(markerFeatures)
                        pathFeatureCollection = FeatureCollection.fromFeatures(pathFeatures)
                    } else {
                        markerFeatureCollection = null
                        pathFeatureCollection = null
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DiscoverMapCompleteAction(this))
                .subscribe({
                    // Drawing starts only after the whole result has been mapped; the completion
                    // action given to doFinally runs on success, error and cancellation alike.
                    showMapFeatures()
                }, { error ->
                    listener.onError(error?.message.toString())
                    Timber.e(error, "Error fetching discover places.")
                })
        )
    }

    /**
     * Decides whether a request repeats the last accepted one: equal tags and groups, unchanged 3D
     * and traffic settings, the same floored zoom, and bounds inside the previous ones, unless
     * force is set. As a side effect it stores changed, non-empty selections.
     */
    private fun shouldIgnore(
            is3D: Boolean,
            isTrafficShowing: Boolean,
            zoom: Double,
            bounds: CoordinateBounds,
            newTags: Set<DiscoveryTag>,
            newGroups: Set<DiscoveryGroup>,
            force: Boolean = false
    ): Boolean {
        val tagsEqual = tags == newTags
        val groupsEqual = groups == newGroups
        val sameDimension = previousMap3D == is3D
        val sameTraffic = previousTrafficShowing == isTrafficShowing
        // Zooms of 3 or below count as equal, so moving between zoom 2 and 3 alone never triggers
        // a refetch; e.g. previous 2.0 and new 3.0 give true.
        val sameZoom = previousZoom == zoom || (previousZoom <= 3.0 && zoom <= 3.0)
        // Null previous bounds give false here, so the first request is never ignored; panning
        // inside the last fetched area is ignored, while panning outside it is not.
        val boundsContained = previousBounds?.let { CoordinateUtils.contains(it, bounds) } == true

        if (!force && tagsEqual && groupsEqual && sameDimension && sameTraffic && sameZoom && boundsContained) {
            return true
        }

        // Empty selections never overwrite the stored ones, so the bounds-only overload keeps
        // using the last real choice.
        if (!tagsEqual && newTags.isNotEmpty()) {
            tags.clear()
            tags += newTags.toHashSet()
        }
        if (!groupsEqual && newGroups.isNotEmpty()) {
            groups.clear()
            groups += newGroups.toHashSet()
        }
        Timber.d("DiscoverGroup - Discover Refresh: tagsChanged: ${!tagsEqual}, dimensionChanged: ${!sameDimension}, trafficChanged: ${!sameTraffic}, zoomChanged: ${!sameZoom}, boundsChanged: ${!boundsContained}")
        return false
    }

    /**
     * Camera-move entry point; it refreshes only after a grouped request was accepted and passes
     * the stored sets, so only camera or settings changes can cause a refetch.
     */
    fun showMapMarkers(bounds: CoordinateBounds, forceRefresh: Boolean = false) {
        Timber.d("DiscoverGroup - showMapMarkers on map move")
        if (active && tags.isNotEmpty() && groups.isNotEmpty()) {
            showMapMarkers(bounds, tags, groups, forceRefresh)
        }
    }

    /**
     * Full entry point; the zoom is floored first, so 7.9 is compared as 7 against the stored zoom
     * and the thresholds.
     */
    fun showMapMarkers(bounds: CoordinateBounds, selectedTags: Set<DiscoveryTag>, selectedGroups: Set<DiscoveryGroup>, forceRefresh: Boolean = false) {
        Timber.d("DiscoverGroup - showMapMarkers() selectedTags:${selectedTags.size}, selectedGroups:${selectedGroups.size}")
        val zoom = kotlin.math.floor(mapboxMap.cameraState.zoom)
        val is3D = ReverApp.getInstance().accountManager.accountSettings.isMap3d
        val trafficShowing = ReverApp.getInstance().accountManager.accountSettings.isShowTraffic

        // With no groups selected nothing is fetched; a style callback built around this helper is
        // handed to getStyleIfValid instead.
        if (selectedGroups.isEmpty()) {
            MapUtils.getStyleIfValid(mapboxMap, DiscoverStyleLoadedListener(this))
        } else if (!shouldIgnore(is3D, trafficShowing, zoom, bounds, selectedTags, selectedGroups, forceRefresh)) {
            // Cancels a fetch still in flight, and any pending selection work, before its result
            // can overwrite the newer request's state.
            compositeDisposable.clear()

            // The request is recorded before the zoom check, so repeating a too-wide view is
            // ignored rather than showing the error again.
            previousZoom = zoom
            previousBounds = bounds
            previousMap3D = is3D
            previousTrafficShowing = trafficShowing
            active = true

            // Below zoom 5 no fetch is made: the user is told, the camera zooms to 5, and
            // onShowSearch is called afterwards; e.g. a floored zoom of 4 shows the error, while 5
            // fetches.
            if (zoom < SEARCH_MIN_ZOOM) {
                listener.onError("Selected area is too large, please zoom in and try again")
                MapBoxCameraUtils.zoomTo(mapboxMap, SEARCH_MIN_ZOOM) { listener.onShowSearch() }
            } else {
                getDiscoveryPlaces(bounds, selectedTags, selectedGroups)
            }
        } else {
            Timber.d("DiscoverGroup - ignoring...")
        }
    }

    /**
     * Draws the fetched markers when both the bitmap and the marker collection exist; the fallback
     * style callback runs at least whenever either of them is null.
     */
    private fun showMapFeatures() {
        bitmapMarker?.let { markerImage ->
            markerFeatureCollection?.let { featureCollection ->
                MapUtils.getStyleIfValid(mapboxMap, DiscoverStyleFeaturesLoadedListener(this, markerImage, featureCollection))
            }
        } ?: MapUtils.getStyleIfValid(mapboxMap, DiscoverStyleLoadedAction(this))
    }

    /**
     * Rebuilds the route line layer from pathFeatureCollection; skipped while paused or when no
     * places were kept.
     */
    private fun showRouteLines(style: Style) {
        if (!paused && places.isNotEmpty()) {
            // The old layer and source are removed first because the new ones reuse the same IDs.
            if (style.styleLayerExists(DISCOVER_ROUTES_LAYER_ID)) style.removeStyleLayer(DISCOVER_ROUTES_LAYER_ID)
            if (style.styleSourceExists(DISCOVER_ROUTES_SOURCE_ID)) style.removeStyleSource(DISCOVER_ROUTES_SOURCE_ID)

            pathFeatureCollection?.let { features ->
                Timber.d("Drawing discovery paths")

                val source = GeoJsonSource.Builder(DISCOVER_ROUTES_SOURCE_ID)
                    .featureCollection(features)
                    .build()
                style.addSource(source)

                val lineLayer = LineLayer(DISCOVER_ROUTES_LAYER_ID, DISCOVER_ROUTES_SOURCE_ID)
                // Each line takes its color from its feature's color-id, so a path shares its
                // group's marker color.
                lineLayer.lineColor(Expression.toColor(Expression.get("color-id")))
                lineLayer.lineWidth(2.0)
                lineLayer.lineCap(LineCap.ROUND)
                lineLayer.lineJoin(LineJoin.ROUND)
                // Lines are hidden below zoom 7 even though the source stays loaded.
                lineLayer.minZoom(SHOW_ROUTES_MIN_ZOOM)

                // The layer goes below the first existing layer in this list, or above the traffic
                // layer, so routes stay under the app's path overlays, annotations and the
                // location indicator; the order of the cases sets that priority.
                when {
                    style.styleLayerExists("follow-path-layer") -> style.addLayerBelow(lineLayer, "follow-path-layer")
                    style.styleLayerExists("nav-path-layer") -> style.addLayerBelow(lineLayer, "nav-path-layer")
                    style.styleLayerExists("tracked-path-layer") -> style.addLayerBelow(lineLayer, "tracked-path-layer")
                    style.styleLayerExists("rever-traffic-layer") -> style.addLayerAbove(lineLayer, "rever-traffic-layer")
                    style.styleLayerExists("mapbox-android-polylineAnnotation-layer-1") -> style.addLayerBelow(lineLayer, "mapbox-android-polylineAnnotation-layer-1")
                    style.styleLayerExists("mapbox-location-indicator-layer") -> style.addLayerBelow(lineLayer, "mapbox-location-indicator-layer")
                    else -> style.addLayerBelow(lineLayer, MapUtils.getHighestNonSymbolLayer(mapboxMap)?.id)
                }

                // Runs after the add, so the location layer ends up above the new route line.
                MapUtils.moveLocationLayerUp(style)
            }
        }
    }

    /**
     * Enforces this stacking, top to bottom: point annotations, discovery markers, polyline
     * annotations, discovery routes. A LayerPosition with only its second argument set places a
     * layer directly below the named one.
     */
    private fun sortLayers(style: Style) {
        when {
            style.styleLayerExists("mapbox-android-pointAnnotation-layer-1") && style.styleLayerExists(DISCOVER_MARKER_LAYER_ID) -> {
                style.moveStyleLayer(
                    DISCOVER_MARKER_LAYER_ID,
                    LayerPosition(null, "mapbox-android-pointAnnotation-layer-1", null)
                )
                if (style.styleLayerExists("mapbox-android-polylineAnnotation-layer-1")) {
                    style.moveStyleLayer(
                        "mapbox-android-polylineAnnotation-layer-1",
                        LayerPosition(null, DISCOVER_MARKER_LAYER_ID, null)
                    )
                    if (style.styleLayerExists(DISCOVER_ROUTES_LAYER_ID)) {
                        style.moveStyleLayer(
                            DISCOVER_ROUTES_LAYER_ID,
                            LayerPosition(null, "mapbox-android-polylineAnnotation-layer-1", null)
                        )
                    }
                }
            }
            // Without the point annotation layer, only the routes are moved under the markers.
            style.styleLayerExists(DISCOVER_MARKER_LAYER_ID) && style.styleLayerExists(DISCOVER_ROUTES_LAYER_ID) -> {
                style.moveStyleLayer(
                    DISCOVER_ROUTES_LAYER_ID,
                    LayerPosition(null, DISCOVER_MARKER_LAYER_ID, null)
                )
            }
        }
    }

    /**
     * Rebuilds the marker, cluster and count layers from scratch on the given style, then restores
     * the highlight, the route lines and the layer order.
     */
    private fun showMapFeaturesOnStyle(markerImage: Bitmap, featureCollection: FeatureCollection, style: Style) {
        clearMapFeatures(style)

        // Zero-length transitions with placement transitions off make the rebuilt layers appear at
        // once instead of fading in.
        val transitionOptions = TransitionOptions.Builder()
            .duration(0L)
            .delay(0L)
            .enablePlacementTransitions(false)
            .build()
        style.setStyleTransition(transitionOptions)

        // The true flag registers it as an SDF image, so iconColor can tint the single pin bitmap
        // per group; it is added only once per style.
        if (!style.hasStyleImage(IMAGE_NAME)) style.addImage(IMAGE_NAME, markerImage, true)

        // The cluster radius is the bitmap width in density-independent units, e.g. a 66 px pin at
        // density 3 gives 22, so pins that would overlap merge; clustering stops above zoom 6.
        val source = GeoJsonSource.Builder(DISCOVER_MARKER_SOURCE_ID)
            .featureCollection(featureCollection)
            .cluster(true)
            .clusterRadius((markerImage.width / density).toLong())
            .clusterMaxZoom(SHOW_CLUSTERS_MAX_ZOOM)
            .build()
        if (!style.styleSourceExists(DISCOVER_MARKER_SOURCE_ID)) style.addSource(source)

        val markerLayer = SymbolLayer(DISCOVER_MARKER_LAYER_ID, DISCOVER_MARKER_SOURCE_ID)
            .iconImage("{marker-id}")
            .iconAnchor(IconAnchor.BOTTOM)
            .iconAllowOverlap(true)
            .iconColor(Expression.toColor(Expression.get("color-id")))
        if (style.styleLayerExists("mapbox-android-pointAnnotation-layer-1")) {
            style.addLayerBelow(markerLayer, "mapbox-android-pointAnnotation-layer-1")
        } else {
            style.addLayerBelow(markerLayer, MapUtils.getHighestNonSymbolLayer(mapboxMap)?.id)
        }

        // Clusters of two or more markers are drawn as a circle with the count on top
        val pointCount = Expression.get("point_count")
        // The circle radius is half the pin width in density-independent units, e.g. 66 px at
        // density 3 gives 11.
        val clusterLayer = CircleLayer(DISCOVER_CLUSTER_LAYER_ID, DISCOVER_MARKER_SOURCE_ID)
            .circleRadius((markerImage.width / 2f / density).toDouble())
            .circleOpacity(0.5)
            .circleStrokeColor(Color.argb(190, 255, 255, 255))
            .circleStrokeWidth(2.0)
            .circleColor(ContextCompat.getColor(context, R.color.grayDark))
        // Only cluster features carry point_count, and the filter also requires at least two
        // points.
        clusterLayer.filter(
            Expression.all(
                Expression.has("point_count"),
                Expression.gte(Expression.toNumber(pointCount), Expression.literal(2L))
            )
        )
        style.addLayerBelow(clusterLayer, MapUtils.getHighestNonSymbolLayer(mapboxMap)?.id)

        // Shows the cluster size as text at the cluster centre; overlap and placement checks are
        // off, so other labels never hide a count.
        val countLayer = SymbolLayer(DISCOVER_COUNT_LAYER_ID, DISCOVER_MARKER_SOURCE_ID)
            .textField(Expression.toString(pointCount))
            .textSize(12.0)
            .textColor(Color.WHITE)
            .textAnchor(TextAnchor.CENTER)
            .textIgnorePlacement(true)
            .textAllowOverlap(true)
        style.addLayerBelow(countLayer, MapUtils.getHighestNonSymbolLayer(mapboxMap)?.id)

        // After the layers are rebuilt, the highlight is redrawn in the color found by the last
        // fetch, or the selection is cleared when the selected place was not returned.
        if (refreshSelected) {
            annotationHelper.updateDiscoveryAnnotation(refreshSelectedColor)
        } else {
            clearSelectedMarker()
        }

        // Routes are drawn only when the last fetch produced path features; otherwise any old
        // route layer is removed.
        if (!pathFeatureCollection?.features().isNullOrEmpty()) {
            showRouteLines(style)
        } else {
            clearRoutes(style)
        }

        // Runs last, so every layer added above is in place before it is reordered.
        sortLayers(style)
    }

    /**
     * Removes the layers before the sources they use; the marker image and the annotations stay.
     */
    private fun clearMapFeatures(style: Style) {
        if (style.styleLayerExists(DISCOVER_CLUSTER_LAYER_ID)) style.removeStyleLayer(DISCOVER_CLUSTER_LAYER_ID)
        if (style.styleLayerExists(DISCOVER_MARKER_LAYER_ID)) style.removeStyleLayer(DISCOVER_MARKER_LAYER_ID)
        if (style.styleLayerExists(DISCOVER_COUNT_LAYER_ID)) style.removeStyleLayer(DISCOVER_COUNT_LAYER_ID)
        if (style.styleLayerExists(DISCOVER_ROUTES_LAYER_ID)) style.removeStyleLayer(DISCOVER_ROUTES_LAYER_ID)
        if (style.styleSourceExists(DISCOVER_ROUTES_SOURCE_ID)) style.removeStyleSource(DISCOVER_ROUTES_SOURCE_ID)
        if (style.styleSourceExists(DISCOVER_MARKER_SOURCE_ID)) style.removeStyleSource(DISCOVER_MARKER_SOURCE_ID)
    }

    /**
     * Without a style, the removal is deferred to a style callback built around this helper; with
     * one, it happens immediately.
     */
    private fun clearRoutes(style: Style? = null) {
        if (style == null) {
            MapUtils.getStyleIfValid(mapboxMap, DiscoverRoutesClearListener(this))
        } else {
            if (style.styleLayerExists(DISCOVER_ROUTES_LAYER_ID)) style.removeStyleLayer(DISCOVER_ROUTES_LAYER_ID)
            if (style.styleSourceExists(DISCOVER_ROUTES_SOURCE_ID)) style.removeStyleSource(DISCOVER_ROUTES_SOURCE_ID)
        }
    }

    /**
     * Returns the kept places ordered by Turf distance from the given place, nearest first, so the
     * place itself comes first when it was kept; lists of at least SHOW_ROUTES_LIMIT entries are
     * cut to a prefix, and shorter ones are returned whole.
     */
    fun getNearbyPlaces(place: DiscoverPlace): List<DiscoverPlace> {
        return places.sortedBy { TurfMeasurement.distance(place.location, it.location) }.run {
            val closestPlaces = if (this.size >= SHOW_ROUTES_LIMIT) subList(0, SHOW_ROUTES_LIMIT.coerceAtMost(lastIndex)) else this
            closestPlaces
        }
    }

    /**
     * Looks up by name, not by remote id, and returns the first kept place with that name, or
     * null.
     */
    fun getPlaceById(name: String): DiscoverPlace? {
        return places.firstOrNull { it.name == name }
    }

    /**
     * Stops pending work and forgets places and selections immediately; the style objects, the
     * annotations and the bitmap are removed only once a valid style is delivered.
     */
    fun clearAll() {
        compositeDisposable.clear()
        places.clear()
        tags.clear()
        groups.clear()
        active = false

        MapUtils.getStyleIfValid(mapboxMap) { style ->
            if (style.hasStyleImage(IMAGE_NAME)) style.removeStyleImage(IMAGE_NAME)
            if (style.styleLayerExists(DISCOVER_CLUSTER_LAYER_ID)) style.removeStyleLayer(DISCOVER_CLUSTER_LAYER_ID)
            if (style.styleLayerExists(DISCOVER_MARKER_LAYER_ID)) style.removeStyleLayer(DISCOVER_MARKER_LAYER_ID)
            if (style.styleLayerExists(DISCOVER_COUNT_LAYER_ID)) style.removeStyleLayer(DISCOVER_COUNT_LAYER_ID)
            if (style.styleLayerExists(DISCOVER_ROUTES_LAYER_ID)) style.removeStyleLayer(DISCOVER_ROUTES_LAYER_ID)
            if (style.styleSourceExists(DISCOVER_ROUTES_SOURCE_ID)) style.removeStyleSource(DISCOVER_ROUTES_SOURCE_ID)
            if (style.styleSourceExists(DISCOVER_MARKER_SOURCE_ID)) style.removeStyleSource(DISCOVER_MARKER_SOURCE_ID)

            annotationHelper.clearAllAnnotations()
            // Recycled inside the style callback, after the layers that use its image are gone.
            bitmapMarker?.recycle()
            bitmapMarker = null
        }
    }

    /**
     * Ignored when inactive, paused or given a blank title; otherwise an action built with the
     * title runs as a Completable subscribed on the main thread and is tracked so a later clear
     * cancels it.
     */
    fun setSelectedMarker(nextSelectedTitle: String) {
        if (active && !paused && nextSelectedTitle.isNotBlank()) {
            Timber.d("DiscoverGroup - refresh discovery map")
            compositeDisposable.add(
                Completable.fromAction(DiscoverMapStringAction(this, nextSelectedTitle))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnError { error ->
                        listener.onError(error?.message.toString())
                        Timber.e(error, "Error fetching discover places.")
                    }
                    .subscribe()
            )
        }
    }

    /**
     * Replaces the highlight: clears the old annotations, looks up the marker and path features by
     * title, and draws the marker, with its route when the path is a LineString.
     */
    private fun applySelectedMarker(nextSelectedTitle: String) {
        // Annotations are cleared only when a title was already selected, as judged by EmptyUtils.
        if (!EmptyUtils.isStringEmpty(selectedTitle)) {
            annotationHelper.clearAllAnnotations()
        }

        val markerFeature = markerFeatureCollection?.features()?.firstOrNull { feature ->
            feature.hasProperty("title") && feature.getStringProperty("title") == nextSelectedTitle
        }

        val pathFeature = pathFeatureCollection?.features()?.firstOrNull { feature ->
            feature.hasProperty("title") && feature.getStringProperty("title") == nextSelectedTitle
        }

        // Nothing is drawn when no marker has the title or its geometry is not a Point; a matching
        // path feature whose geometry is not a LineString also means nothing is drawn.
        markerFeature?.let { markerFt ->
            val color = markerFt.getStringProperty("color-id")
            val geometry = markerFt.geometry()
            if (geometry != null && geometry is Point) {
                if (pathFeature != null) {
                    val pathGeometry = pathFeature.geometry()
                    if (pathGeometry != null && pathGeometry is LineString) {
                        annotationHelper.drawDiscoveryAnnotation(geometry, color, pathGeometry)
                    }
                } else {
                    annotationHelper.drawDiscoveryAnnotation(geometry, color)
                }
            }
        }

        // The title is stored even when no feature matched, so the next fetch can restore the
        // highlight once the place appears.
        selectedTitle = nextSelectedTitle
        MapUtils.getStyleIfValid(mapboxMap, DiscoverMapStyleLoadedListener(this))
    }

    /**
     * Ignored when inactive or paused, so selectedTitle survives then; otherwise a clearing action
     * runs as a main-thread Completable tracked in compositeDisposable.
     */
    fun clearSelectedMarker() {
        if (active && !paused) {
            Timber.d("DiscoverGroup - clear selected set")
            compositeDisposable.add(
                Completable.fromAction(DiscoverMapAction(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnError { error ->
                        listener.onError(error?.message.toString())
                        Timber.e(error, "Error fetching discover places.")
                    }
                    .subscribe()
            )
        }
    }

    /**
     * Only flips the flag; layers already drawn stay on the map.
     */
    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    companion object {
        // Entry points of the Java Rx helpers of this class: each hands the value to the callback it holds.
        @JvmStatic
        fun acceptError(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun acceptResult(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun invokeClearSelectedCallback(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun invokeSetSelectedMarkerCallback(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun clearMapFeaturesOnStyle(helper: DiscoverMapHelper, style: Style) = helper.clearMapFeatures(style)

        @JvmStatic
        fun onFeaturesStyleLoaded(helper: DiscoverMapHelper, markerImage: Bitmap, featureCollection: FeatureCollection, style: Style) =
            helper.showMapFeaturesOnStyle(markerImage, featureCollection, style)

        @JvmStatic
        fun runSetSelectedMarker(helper: DiscoverMapHelper, nextSelectedTitle: String) = helper.applySelectedMarker(nextSelectedTitle)

        @JvmStatic
        fun runClearSelectedMarker(helper: DiscoverMapHelper) {
            // Clears the highlight and forgets the title, so later fetches set no refresh color.
            helper.annotationHelper.clearAllAnnotations()
            helper.selectedTitle = null
        }

        @JvmStatic
        fun runSortLayers(helper: DiscoverMapHelper, style: Style) = helper.sortLayers(style)

        /**
         * Ends the loading state that getDiscoveryPlaces started with onLoading(true).
         */
        @JvmStatic
        fun onDiscoverComplete(helper: DiscoverMapHelper) = helper.listener.onLoading(false)

        @JvmStatic
        fun onDiscoverStyleLoaded(helper: DiscoverMapHelper, style: Style) {
            helper.clearMapFeatures(style)
            // Routes are redrawn only at a floored zoom of 7 or more, the same threshold as the
            // line layer's minimum zoom; markers are not redrawn here.
            if (kotlin.math.floor(helper.mapboxMap.cameraState.zoom) >= SHOW_ROUTES_MIN_ZOOM) {
                helper.showRouteLines(style)
            }
        }

        @JvmStatic
        fun clearRoutesOnStyle(helper: DiscoverMapHelper, style: Style) = helper.clearRoutes(style)

        @JvmStatic
        fun applyMapFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function(value)

        /**
         * Requests below a floored zoom of 5 are refused, clusters form up to zoom 6, and route
         * lines show from zoom 7; the marker and route layer IDs are public so other code can
         * address these layers.
         */
        private const val SEARCH_MIN_ZOOM = 5.0
        private const val DISCOVER_MARKER_SOURCE_ID = "discover-marker-source"
        private const val DISCOVER_ROUTES_SOURCE_ID = "discover-route-line-source"
        const val DISCOVER_MARKER_LAYER_ID = "discover-marker-layer"
        private const val DISCOVER_CLUSTER_LAYER_ID = "discover-cluster-layer"
        private const val DISCOVER_COUNT_LAYER_ID = "discover-count-layer"
        const val DISCOVER_ROUTES_LAYER_ID = "discover-route-line-layer"
        private const val IMAGE_NAME = "discover-marker"
        private const val SHOW_CLUSTERS_MAX_ZOOM = 6L
        private const val SHOW_ROUTES_LIMIT = 20
        private const val SHOW_ROUTES_MIN_ZOOM = 7.0
    }

}
