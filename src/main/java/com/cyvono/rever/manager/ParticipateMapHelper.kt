/*
 * Puts events and communities from the view model on a Mapbox map as clustered markers, and
 * manages one highlighted marker drawn as an annotation. Each mapContent emission first clears the
 * earlier style images, layers, source and annotations. showMapMarkers then checks the zoom, and
 * createMapFeatures turns each located item into a GeoJSON feature, waiting for every community
 * logo request before it builds a single FeatureCollection. showMapFeatures and
 * addMapFeatureLayers register the images, a clustering source, an icon layer, a cluster circle
 * layer and a count layer, and place them relative to the annotation layers. Selection changes run
 * as Rx Completables that are cancelled whenever the content is rebuilt, and the active and paused
 * flags gate them.
 */
package com.cyvono.rever.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.TransitionOptions
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor
import com.mapbox.maps.extension.style.sources.SourceUtils
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.data.model.Event
import com.cyvono.rever.ui.participate.ParticipateViewModel
import com.cyvono.rever.utils.CoordinateUtils
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.ImageLoader
import com.cyvono.rever.utils.MapBoxCameraUtils
import com.cyvono.rever.utils.MapUtils
import com.cyvono.rever.utils.ViewUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.floor
import timber.log.Timber

/**
 * Must be built while the fragment's view exists, because the init block observes with
 * viewLifecycleOwner, which throws when there is no view.
 */
class ParticipateMapHelper(
    private val fragment: ReverFragment,
    private val mapView: MapView,
    private val mapboxMap: MapboxMap,
    private val viewModel: ParticipateViewModel,
    private val listener: ParticipateMapListener
) {
    //region members
    private val compositeDisposable = CompositeDisposable()
    /**
     * Read on first use, which happens in addMapFeatureLayers, so the fragment must be attached by
     * then. It converts pixel widths of the marker bitmap into the density-independent values that
     * the cluster radius and circle radius expect.
     */
    private val density: Float by lazy {
        return@lazy fragment.resources.displayMetrics.density
    }
    /**
     * Set true only by showMapMarkers once there is something to show, and set false by clearAll.
     * While false, selection requests are dropped.
     */
    var active = false
    private var previousBounds: CoordinateBounds? = null
    private var previousZoom = -1.0
    private var previousMap3D = ReverApp.instance.accountManager.accountSettings.isMap3d
    private var previousTrafficShowing = ReverApp.instance.accountManager.accountSettings.isShowTraffic
    var refreshSelected = false
    var refreshSelectedColor: String = ""
    var selectedTitle: String? = null
    private val annotationHelper: MapAnnotationHelper by lazy {
        return@lazy MapAnnotationHelper(mapView)
    }
    private var bitmapMarker: Bitmap? = null
    private var calendarBitmapMarker: Bitmap? = null
    private var markerFeatureCollection: FeatureCollection? = null
    /**
     * While true, selection changes are ignored, and a finished feature build is stored but not
     * drawn.
     */
    private var paused = false
    @Volatile
    private var buildGeneration = 0
    /**
     * Scaled community logos keyed by the style image id "community-<id>". The same key is written
     * into the feature's marker-id property, so the symbol layer can find the image. It is
     * concurrent because Glide callbacks write it while style code reads it.
     */
    private val markerMap = ConcurrentHashMap<String, Bitmap>()
    /**
     * 30 dp converted to pixels, used as both the width and the height of every scaled logo.
     */
    private val markerSize = ViewUtils.getPixelsFromDp(30f)
    //endregion

    init {
        // Each emission is a pair of events and communities. Old content is always torn down
        // before the new content is built, so images and layers from a previous result never
        // linger.
        viewModel.mapContent.observe(fragment.viewLifecycleOwner, Observer {
            clearAll()
            showMapMarkers(it.first, it.second)
        })
    }

    //region lifecycle
    private fun clearAll() {
        // Cancels pending selection Completables so that none of them runs against features that
        // are about to be removed.
        compositeDisposable.clear()

        active = false

        // The teardown itself happens through the style, via the listener handed to
        // MapUtils.getStyleIfValid.
        MapUtils.getStyleIfValid(mapboxMap, ParticipateMapStyleInitListener(this))
    }

    /**
     * Removes the style images before the bitmaps behind them are recycled, so the style never
     * holds an image whose bitmap is already recycled. Afterwards every bitmap field and the
     * feature collection are null, and markerMap is empty.
     */
    private fun clearAllFromStyle(it: Style) {
        if (it.hasStyleImage(IMAGE_NAME)) {
            it.removeStyleImage(IMAGE_NAME)
        }
        if (it.hasStyleImage(CALENDAR_IMAGE_NAME)) {
            it.removeStyleImage(CALENDAR_IMAGE_NAME)
        }
        if (markerMap.isNotEmpty()) {
            // Every logo key stored in markerMap is removed from the style before the map is
            // cleared. Keys that the style never received are skipped.
            markerMap.keys.forEach { key ->
                if (it.hasStyleImage(key)) {
                    it.removeStyleImage(key)
                }
            }
            markerMap.clear()
        }
        clearMapFeatures(it)
        annotationHelper.clearAllAnnotations()
        // Recycling frees the pixel memory now. createMapFeatures creates fresh bitmaps for the
        // next build.
        bitmapMarker?.recycle()
        bitmapMarker = null
        calendarBitmapMarker?.recycle()
        calendarBitmapMarker = null
        markerFeatureCollection = null
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }
    //endregion

    //region mapbox camera
    fun clearSelectedMarker() {
        // Nothing happens before the first successful showMapMarkers, after a clear, or while
        // paused.
        if (active && !paused) {
            Timber.d("clear selected feature")
            // Added to compositeDisposable so that clearAll or a new showMapMarkers cancels it.
            // Errors go both to the listener and to the log.
            compositeDisposable.add(Completable
                .fromAction(ParticipateMapCompleteAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnError { e ->
                    listener.onError(e.message.toString())
                    Timber.e(e, "Error clearing selected feature")
                }
                .subscribe())
        }
    }

    /**
     * Only non-blank titles are applied, under the same active and paused gate as
     * clearSelectedMarker.
     */
    fun setSelectedMarker(nextSelectedTitle: String) {
        if (active && !paused) {
            if (nextSelectedTitle.isNotBlank()) {
                Timber.d("refresh participate map")
                compositeDisposable.add(Completable
                    .fromAction(ParticipateMapActionWithUrl(this, nextSelectedTitle))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnError { e ->
                        listener.onError(e.message.toString())
                        Timber.e(e, "Error updating selected feature.")
                    }
                    .subscribe())
            }
        }
    }

    /**
     * Removes any earlier highlight, then looks up the feature by its title property. With
     * duplicate titles, the first feature in the collection wins.
     */
    private fun applySelectedMarker(nextSelectedTitle: String) {
        if (!EmptyUtils.isStringEmpty(selectedTitle)) {
            annotationHelper.clearAllAnnotations()
        }
        // If the collection has not been built yet, or no title matches, feature is null and
        // nothing is drawn, but selectedTitle is still updated below.
        val feature = markerFeatureCollection?.features()?.firstOrNull {
            it.hasProperty("title") && it.getStringProperty("title") == nextSelectedTitle
        }
        if (feature != null) {
            // A highlight annotation is drawn only when the feature has both a color-id property
            // and Point geometry.
            val colorId = if (feature.hasProperty("color-id")) feature.getStringProperty("color-id") else null
            val geometry = feature.geometry()
            if (geometry is Point && colorId != null) {
                annotationHelper.drawDiscoveryAnnotation(geometry, colorId)
            }
        }
        selectedTitle = nextSelectedTitle
        // After the title is stored, the style is fetched once more with
        // ParticipateSourceStyleLoader.
        MapUtils.getStyleIfValid(mapboxMap, ParticipateSourceStyleLoader(this))
    }
    //endregion

    //region marker management
    private fun clearMapFeatures(it: Style) {
        // Each layer and the source is removed only if present, so this is harmless on a style
        // that never had them. The layers go before the source they read from.
        if (it.styleLayerExists(PARTICIPATE_CLUSTER_LAYER_ID)) {
            it.removeStyleLayer(PARTICIPATE_CLUSTER_LAYER_ID)
        }
        if (it.styleLayerExists(PARTICIPATE_MARKER_LAYER_ID)) {
            it.removeStyleLayer(PARTICIPATE_MARKER_LAYER_ID)
        }
        if (it.styleLayerExists(PARTICIPATE_COUNT_LAYER_ID)) {
            it.removeStyleLayer(PARTICIPATE_COUNT_LAYER_ID)
        }
        if (it.styleSourceExists(PARTICIPATE_MARKER_SOURCE_ID)) {
            it.removeStyleSource(PARTICIPATE_MARKER_SOURCE_ID)
        }
    }

    /**
     * Builds features from events immediately and from communities with a pending logo request
     * each. The collection is shown either at once, when there are no community logos, or from the
     * callback that completes the last logo.
     */
    private fun createMapFeatures(events: List<Event>, communities: List<Community>) {
        Timber.d("createMapFeatures")

        // Taking a new generation here makes every callback still in flight from an earlier build
        // return without touching featureList or the collection.
        refreshSelected = false
        val generation = ++buildGeneration

        val featureList = mutableListOf<Feature>()
        // The generic dot image, used for community features until their own logo loads.
        bitmapMarker = ViewUtils.getBitmapForDrawable(
            R.drawable.ic_dot,
            null,
            3f,
            true
        )
        calendarBitmapMarker = ViewUtils.getBitmapForDrawable(
            R.drawable.ic_map_event,
            null,
            1f,
            true
        )

        //create event marker features
        events.forEach { event ->
            if (event.geoLocation != null) {
                // Events whose coordinates throw in Point.fromLngLat are skipped rather than
                // failing the whole build.
                val geometry: Point? = try {
                    Point.fromLngLat(event.geoLocation.lon, event.geoLocation.lat)
                } catch (e: Exception) {
                    Timber.d("event missing geo location data")
                    null
                }
                if (geometry != null) {
                    Feature.fromGeometry(geometry).apply {
                        featureList.add(apply {
                            // Event features use the calendar image for their icon, and they carry
                            // type, title and remote-id so that a feature can be matched back to
                            // its event.
                            addStringProperty("type", "event")
                            addStringProperty("title", event.title)
                            addStringProperty(
                                "marker-id",
                                CALENDAR_IMAGE_NAME
                            )
                            addNumberProperty("remote-id", event.eventId)
                        })
                    }
                }
            }
        }

        // Counts exactly the communities that pass the same two checks as the loop below, that is,
        // the ones that get a Glide request. For example, three communities with one lacking
        // geoLocation give 2, so the collection is built on the second callback, whether it
        // succeeded or failed.
        val expectedLoads = communities.count {
            it.geoLocation != null && runCatching { Point.fromLngLat(it.geoLocation.lon, it.geoLocation.lat) }.isSuccess
        }
        // Without located communities there are no logos to wait for, so the collection is built
        // and shown right away.
        if (expectedLoads == 0) {
            // With only events, features come only from them. If none were located either, the
            // list is empty, the listener gets the search error and nothing is shown.
            markerFeatureCollection = FeatureCollection.fromFeatures(featureList)

            if (!paused) {
                if (markerFeatureCollection?.features().isNullOrEmpty()) {
                    MapUtils.getStyleIfValid(mapboxMap, ParticipateStyleLoader(this))
                    listener.onError(fragment.getString(R.string.discover_search_error))
                } else {
                    showMapFeatures()
                }
            }
        } else {
            // Counts both failed and finished logo loads. The collection is built and shown only
            // in the callback that brings this count to expectedLoads.
            val loadAttempts = AtomicInteger(0)
            //add community marker features
            communities.forEachIndexed { index, community ->
                if (community.geoLocation != null) {
                    val geometry: Point? = try {
                        Point.fromLngLat(community.geoLocation.lon, community.geoLocation.lat)
                    } catch (e: Exception) {
                        Timber.d("community missing geo location data")
                        null
                    }
                    if (geometry != null) {
                        Feature.fromGeometry(geometry).apply {
                            featureList.add(apply {
                                addStringProperty("type", "community")
                                addStringProperty("title", community.title)
                                // Starts with the generic dot image, so a community whose logo
                                // fails keeps that icon.
                                addStringProperty(
                                    "marker-id",
                                    IMAGE_NAME
                                )
                                addNumberProperty("remote-id", community.id)
                            })

                            // submit() loads in the background, so both callbacks may run off the
                            // main thread. That is why results are handed to runOnUiThread.
                            Glide.with(fragment)
                                .load(ImageLoader.fixImageUrl(community.logoUrl))
                                .apply(RequestOptions.centerCropTransform().circleCrop())
                                .addListener(object : RequestListener<Drawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // A stale build returns false, which in Glide leaves
                                        // failure handling to the target as usual.
                                        if (generation != buildGeneration) return false
                                        // A failure still counts as a finished attempt. Without
                                        // this, one broken logo would keep the collection from
                                        // ever being shown.
                                        val done = loadAttempts.incrementAndGet()

                                        Timber.d("Bitmap logo $index of ${communities.size} failed to load!")

                                        // Only the callback whose increment reaches expectedLoads
                                        // builds and shows the collection, so this happens once
                                        // per build.
                                        if (done == expectedLoads) {
                                            //save the community feature collection
                                            markerFeatureCollection =
                                                FeatureCollection.fromFeatures(featureList)

                                            if (!paused) {
                                                if (markerFeatureCollection?.features()
                                                        .isNullOrEmpty()
                                                ) {
                                                    MapUtils.getStyleIfValid(mapboxMap, ParticipateMapClearFeaturesListener(this@ParticipateMapHelper))
                                                    listener.onError(fragment.getString(R.string.discover_search_error))
                                                } else {
                                                    //show map features
                                                    ViewUtils.doIfActivityAvailable(fragment.activity) {
                                                        it.runOnUiThread(ParticipateMapLoadFailedRunnable(this@ParticipateMapHelper))
                                                    }
                                                }
                                            }
                                        }
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any,
                                        target: Target<Drawable>,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Returning true tells Glide that the result was handled
                                        // here and the target is not notified. Stale builds return
                                        // early without storing anything.
                                        if (generation != buildGeneration) return true
                                        val done = loadAttempts.incrementAndGet()

                                        val bitmap =
                                            ViewUtils.getScaledBitmapForDrawable(
                                                resource,
                                                markerSize,
                                                markerSize
                                            )
                                        if (bitmap != null) {
                                            // The logo is stored under the same key that the next
                                            // statement writes into this community's marker-id
                                            // property.
                                            markerMap["community-${community.id}"] = bitmap
                                            // The apply resolves addStringProperty against the
                                            // enclosing Feature, which is already in featureList.
                                            // The change is therefore part of the collection built
                                            // once the last load finishes.
                                            this.apply {
                                                addStringProperty(
                                                    "marker-id",
                                                    "community-${community.id}"
                                                )
                                            }

                                            Timber.d("Bitmap logo $index of ${communities.size} loaded!")
                                        }

                                        // Same completion rule as the failure path: whichever
                                        // callback finishes last shows the features.
                                        if (done == expectedLoads) {
                                            //save the community feature collection
                                            markerFeatureCollection =
                                                FeatureCollection.fromFeatures(featureList)

                                            if (!paused) {
                                                if (markerFeatureCollection?.features()
                                                        .isNullOrEmpty()
                                                ) {
                                                    MapUtils.getStyleIfValid(mapboxMap, ParticipateMapRouteStyleListener(this@ParticipateMapHelper))
                                                    listener.onError(fragment.getString(R.string.discover_search_error))
                                                } else {
                                                    //show map features
                                                    ViewUtils.doIfActivityAvailable(fragment.activity) {
                                                        it.runOnUiThread(ParticipateMapResourceReadyRunnable(this@ParticipateMapHelper))
                                                    }
                                                }
                                            }
                                        }
                                        return true
                                    }
                                })
                                .submit()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the features only when both marker bitmaps, the collection and a context are present.
     * Otherwise the style goes to ParticipateStyleLoader.
     */
    private fun showMapFeatures() {
        Timber.d("showMapFeatures")

        if (bitmapMarker != null
            && calendarBitmapMarker != null
            && markerFeatureCollection != null
            && fragment.context != null
        ) {
            // Properties are re-read into locals because a mutable property cannot be smart-cast
            // after the null check.
            val marker = bitmapMarker ?: return
            val calendarMarker = calendarBitmapMarker ?: return
            val featureCollection = markerFeatureCollection ?: return
            val context = fragment.context ?: return

            MapUtils.getStyleIfValid(mapboxMap, ParticipateFullStyleLoader(this, marker, calendarMarker, featureCollection, context))
        } else {
            MapUtils.getStyleIfValid(mapboxMap, ParticipateStyleLoader(this))
        }
    }

    /**
     * Rebuilds the whole marker display from the given collection. The order is: clear the old
     * layers, add the images, add the source, then add three layers and sort them.
     */
    private fun addMapFeatureLayers(
        it: Style,
        marker: Bitmap,
        calendarMarker: Bitmap,
        featureCollection: FeatureCollection,
        context: Context
    ) {
        // Clearing first guarantees that the source check and the layer additions below start from
        // an empty state.
        clearMapFeatures(it)

        // Zero duration and no placement transitions make the new markers appear at once, without
        // fading in.
        val transition =
            TransitionOptions.Builder().duration(0).delay(0).enablePlacementTransitions(false)
                .build()
        it.setStyleTransition(transition)
        // The dot is added as an SDF image, which lets Mapbox recolour it. The calendar and logo
        // images are added as plain bitmaps.
        if (!it.hasStyleImage(IMAGE_NAME))
            it.addImage(
                IMAGE_NAME,
                marker,
                true
            )
        if (!it.hasStyleImage(CALENDAR_IMAGE_NAME)) {
            it.addImage(
                CALENDAR_IMAGE_NAME,
                calendarMarker,
                false
            )
        }
        if (markerMap.isNotEmpty()) {
            markerMap.keys.forEach { key ->
                if (!it.hasStyleImage(key)) {
                    val value = markerMap[key] ?: return@forEach
                    it.addImage(key, value, false)
                }
            }
        }

        // Clustering groups nearby features into one point until zoom 8. The radius is the
        // calendar icon width in density-independent units; for example, 90 px at density 3 gives
        // 30.
        val source = GeoJsonSource.Builder(PARTICIPATE_MARKER_SOURCE_ID)
            .featureCollection(
                featureCollection
            )
            .cluster(true)
            .clusterRadius((calendarMarker.width / density).toLong())
            .clusterMaxZoom(SHOW_CLUSTERS_MAX_ZOOM)
            .build()
        if (!it.styleSourceExists(PARTICIPATE_MARKER_SOURCE_ID)) {
            SourceUtils.addSource(it, source)
        }

        // "{marker-id}" makes each feature choose its own image: the dot, the calendar, or its
        // community logo key.
        val layer =
            SymbolLayer(PARTICIPATE_MARKER_LAYER_ID, PARTICIPATE_MARKER_SOURCE_ID)
                .iconImage("{marker-id}")
                .iconAnchor(IconAnchor.BOTTOM)
                .iconAllowOverlap(true)
        // Placed below the point annotation layer when that layer exists, so the selected-marker
        // annotation draws above the markers. Otherwise it goes below the highest non-symbol
        // layer.
        if (it.styleLayerExists("mapbox-android-pointAnnotation-layer-1"))
            LayerUtils.addLayerBelow(it, layer, "mapbox-android-pointAnnotation-layer-1")
        else {
            val highestNonSymbolLayer = MapUtils.getHighestNonSymbolLayer(mapboxMap)
            LayerUtils.addLayerBelow(it, layer, highestNonSymbolLayer?.id)
        }

        // The circle's radius is half the calendar icon width, so a cluster is about the size of
        // one icon.
        val clusterLayer =
            CircleLayer(PARTICIPATE_CLUSTER_LAYER_ID, PARTICIPATE_MARKER_SOURCE_ID)
                .circleRadius(calendarMarker.width / 2f / density)
                .circleOpacity(0.5)
                .circleStrokeColor(Color.argb(190, 255, 255, 255))
                .circleStrokeWidth(2.0)
                .circleColor(ContextCompat.getColor(context, R.color.grayDark))
        val pointCount = Expression.get("point_count")
        // Draws circles only for clustered points holding two or more features.
        clusterLayer.filter(
            Expression.all(
                Expression.has("point_count"),
                Expression.gte(Expression.toNumber(pointCount), Expression.literal(2L))
            )
        )
        val highestNonSymbolLayer = MapUtils.getHighestNonSymbolLayer(mapboxMap)
        LayerUtils.addLayerBelow(it, clusterLayer, highestNonSymbolLayer?.id)

        // The count label uses the same point_count property and always shows, even when it
        // overlaps other labels.
        val countLayer =
            SymbolLayer(PARTICIPATE_COUNT_LAYER_ID, PARTICIPATE_MARKER_SOURCE_ID)
                .textField(Expression.toString(pointCount))
                .textSize(12.00)
                .textColor(Color.WHITE)
                .textAnchor(TextAnchor.CENTER)
                .textIgnorePlacement(true)
                .textAllowOverlap(true)
        val highestNonSymbolLayer2 = MapUtils.getHighestNonSymbolLayer(mapboxMap)
        LayerUtils.addLayerBelow(it, countLayer, highestNonSymbolLayer2?.id)

        //ensure certain layers are above my cluster layer
        sortLayers(it)
    }

    private fun shouldIgnore(
        it: Boolean,
        cameraOptions: Double,
        bounds: CoordinateBounds,
        overrideCamera: Boolean = false
    ): Boolean {
        val dimensionChanged = previousMap3D == it
        val zoomChanged = previousZoom == cameraOptions
                || (previousZoom <= 3.0 && cameraOptions <= 3.0)
        val boundsChanged = if (previousBounds != null)
            CoordinateUtils.contains(previousBounds!!, bounds)
        else false
        val shouldIgnoreRefresh = dimensionChanged
                && zoomChanged
                && boundsChanged

        return if (!overrideCamera && shouldIgnoreRefresh)
            true
        else {
            Timber.d("Participate Map Refresh: dimensionChanged: ${!dimensionChanged}, zoomChanged: ${!zoomChanged}, boundsChanged: ${!boundsChanged}")
            false
        }
    }

    /**
     * Handles one new content pair: an empty pair only resets the style, a low zoom sends the user
     * to search, and anything else starts a feature build.
     */
    private fun showMapMarkers(
        events: List<Event>,
        communities: List<Community>,
        overrideCamera: Boolean = false
    ) {
        val cameraState = mapboxMap.cameraState
        val currentZoom = cameraState.zoom
        // The zoom is floored before the check, so 4.7 becomes 4 and is rejected, while 5.2
        // becomes 5 and passes.
        val rounded = floor(currentZoom)

        val map3d = ReverApp.instance.accountManager.accountSettings.isMap3d

        // With nothing to show, active stays false, as clearAll left it, so selection calls do
        // nothing.
        if (events.isEmpty() && communities.isEmpty()) {
            MapUtils.getStyleIfValid(mapboxMap, ParticipateStyleLoader(this))
            return
        }

        // Cancels selection work and drops the old collection before the build starts, so a
        // selection cannot use features from the previous content.
        compositeDisposable.clear()
        markerFeatureCollection = null
        previousZoom = rounded
        previousMap3D = map3d
        active = true

        // Below zoom 5 no features are built. The camera zooms to 5 and then the listener opens
        // search.
        if (rounded < SEARCH_MIN_ZOOM) {
            listener.onError("Selected area is too large, please zoom in and try again")
            MapBoxCameraUtils.zoomTo(mapboxMap, SEARCH_MIN_ZOOM) {
                listener.onShowSearch()
            }
        } else {
            createMapFeatures(events, communities)
        }
    }

    /**
     * Moves the marker layer directly below the point annotations, then the polyline annotations
     * directly below the markers. The result, from bottom to top, is lines, markers, point
     * annotations. The literal equals PARTICIPATE_MARKER_LAYER_ID.
     */
    private fun sortLayers(it: Style) {
        if (it.styleLayerExists("mapbox-android-pointAnnotation-layer-1")
            && it.styleLayerExists("participate-marker-layer")
        ) {
            it.moveStyleLayer(
                "participate-marker-layer",
                LayerPosition(null, "mapbox-android-pointAnnotation-layer-1", null)
            )
            if (it.styleLayerExists("mapbox-android-polylineAnnotation-layer-1"))
                it.moveStyleLayer(
                    "mapbox-android-polylineAnnotation-layer-1",
                    LayerPosition(null, "participate-marker-layer", null)
                )
        }
    }
    //endregion

    //region map marker helpers
    fun getEvent(id: Long): Event? {
        // Returns the first view-model event whose eventId matches the number stored as remote-id
        // on event features, or null.
        return viewModel.mapEvents.find { it.eventId == id }
    }

    fun getCommunity(id: Long): Community? {
        // Returns the first view-model community with a matching id, or null.
        return viewModel.mapCommunities.find { it.id == id }
    }
    //endregion

    interface ParticipateMapListener {
        /**
         * Receives user-facing errors: the search error, the zoom warning and Rx failure messages.
         */
        fun onError(message: String)
        /**
         * Called once the camera has zoomed to the minimum search zoom.
         */
        fun onShowSearch()
    }

    /**
     * The functions here expose private members as static calls that take the helper as their
     * first argument.
     */
    companion object {
        @JvmStatic
        fun clearFeaturesOnStyle(helper: ParticipateMapHelper, style: Style) = helper.clearMapFeatures(style)

        @JvmStatic
        fun sortLayersOnStyle(helper: ParticipateMapHelper, style: Style) = helper.sortLayers(style)

        @JvmStatic
        fun clearAllFromStyle(helper: ParticipateMapHelper, style: Style) = helper.clearAllFromStyle(style)

        @JvmStatic
        fun onParticipateComplete(helper: ParticipateMapHelper) {
            helper.annotationHelper.clearAllAnnotations()
            helper.selectedTitle = null
        }

        @JvmStatic
        fun onUrlActionComplete(helper: ParticipateMapHelper, nextSelectedTitle: String) = helper.applySelectedMarker(nextSelectedTitle)

        @JvmStatic
        fun onParticipateStyleLoaded(helper: ParticipateMapHelper, style: Style) = helper.clearMapFeatures(style)

        @JvmStatic
        fun onRouteStyleLoaded(helper: ParticipateMapHelper, style: Style) = helper.clearMapFeatures(style)

        @JvmStatic
        fun runShowMapFeatures(helper: ParticipateMapHelper) = helper.showMapFeatures()

        @JvmStatic
        fun addMapFeatureLayers(helper: ParticipateMapHelper, marker: Bitmap, calendarMarker: Bitmap, featureCollection: FeatureCollection, context: Context, style: Style) =
            helper.addMapFeatureLayers(style, marker, calendarMarker, featureCollection, context)

        // Entry points of the Java Rx helpers of this class: each hands the value to the callback it holds.
        @JvmStatic
        fun acceptParticipate(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun invokeSetSelectedMarker(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        private const val IMAGE_NAME = "participate-marker"
        private const val CALENDAR_IMAGE_NAME = "participate-event-marker"
        private const val PARTICIPATE_MARKER_SOURCE_ID = "participate-marker-source"
        const val PARTICIPATE_MARKER_LAYER_ID = "participate-marker-layer"
        private const val PARTICIPATE_CLUSTER_LAYER_ID = "participate-cluster-layer"
        private const val PARTICIPATE_COUNT_LAYER_ID = "participate-count-layer"
        private const val SHOW_ROUTES_MIN_ZOOM = 7.0
        /**
         * Minimum floored camera zoom at which features are built.
         */
        private const val SEARCH_MIN_ZOOM = 5.0
        private const val SHOW_FEATURES_LIMIT = 20
        /**
         * Last zoom level at which the source still clusters features. Above it, every feature
         * shows on its own.
         */
        private const val SHOW_CLUSTERS_MAX_ZOOM = 8L
    }
}
