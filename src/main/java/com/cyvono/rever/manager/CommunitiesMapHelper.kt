/*
 * Shows the view model's communities on a Mapbox map as clustered markers, each drawn with its own
 * round logo or a fallback dot. A new list from the observer clears earlier work, then
 * showMapMarkers checks the zoom and createMapFeatures builds one feature per locatable community
 * and starts one Glide logo request for each. When the last request finishes, the features are
 * gathered into markerFeatureCollection and display is scheduled, which ends in
 * showMapFeaturesOnStyle adding images, the clustered source and three layers. loadGeneration lets
 * late callbacks from an older list drop their results, and paused keeps finished loads from being
 * displayed. The companion functions let other classes run the private style steps.
 */
package com.cyvono.rever.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.TransitionOptions
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.ui.community.CommunitiesViewModel
import com.cyvono.rever.utils.CoordinateUtils
import com.cyvono.rever.utils.ImageLoader
import com.cyvono.rever.utils.MapBoxCameraUtils
import com.cyvono.rever.utils.MapUtils
import com.cyvono.rever.utils.ViewUtils
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.floor
import kotlin.math.min
import timber.log.Timber

/**
 * The fragment supplies the Glide lifecycle, resources, context and error strings; the listener
 * receives error messages and the request to show search after a forced zoom.
 */
class CommunitiesMapHelper(
    internal val fragment: ReverFragment,
    private val mapView: MapView,
    internal val mapboxMap: MapboxMap,
    private val viewModel: CommunitiesViewModel,
    internal val listener: MapListener
) {

    /**
     * Set false when a new list arrives and true once a non-empty list passes to showMapMarkers.
     */
    var active: Boolean = false

    private val compositeDisposable = CompositeDisposable()

    /**
     * Logo bitmaps are scaled to this many pixels square. Style sizes divide it by density to get
     * back to dp; at density 2 it is 60 px, which gives a 30 cluster radius and a 15 circle
     * radius.
     */
    internal val markerSize = ViewUtils.getPixelsFromDp(30F)
    /**
     * Lazy, so display metrics are only read when showMapFeaturesOnStyle first needs them.
     */
    private val density by lazy { fragment.resources.displayMetrics.density }

    /**
     * Fallback dot registered under IMAGE_NAME for features whose logo did not load; it is
     * recycled and nulled by clearAllFromStyle.
     */
    private var bitmapMarker: Bitmap? = null
    /**
     * Null until every logo request of the current load has finished; showMapFeatures draws
     * nothing new while it is null.
     */
    internal var markerFeatureCollection: FeatureCollection? = null
    /**
     * Logos keyed "community-<id>", the same string written into the matching feature's marker-id,
     * so the symbol layer can find each image by name.
     */
    internal var markerMap = ConcurrentHashMap<String, Bitmap>()
    /**
     * While true, a finished load still stores markerFeatureCollection but does not touch the map
     * or report errors.
     */
    internal var paused = false
    var refreshSelected = false

    /**
     * Each load captures this value and its Glide callbacks compare against it, so raising it in
     * clearAll turns every pending callback of older loads into a no-op. Volatile makes the
     * increment visible to callbacks on other threads.
     */
    @Volatile
    private var loadGeneration = 0

    /**
     * Recorded by showMapMarkers together with previousMap3D each time a non-empty list is shown;
     * -1 means nothing has been recorded yet.
     */
    private var previousZoom: Double = -1.0
    private var previousMap3D = ReverApp.getInstance().accountManager.accountSettings.isMap3d

    interface MapListener {
        fun onShowSearch()
        fun onError(message: String)
    }

    /**
     * Created on first use, which in this class happens only in clearAllFromStyle.
     */
    private val annotationHelper: MapAnnotationHelper by lazy { MapAnnotationHelper(mapView) }

    init {
        // Bound to the view lifecycle, so updates stop when the fragment's view is destroyed. The
        // !! throws if a null list is posted.
        viewModel.mapCommunities.observe(fragment.viewLifecycleOwner) { communities ->
            clearAll()
            showMapMarkers(communities!!)
        }
    }

    /**
     * Clears pending work and bumps the generation before the style loader runs, so no callback
     * from the previous list can still publish its features.
     */
    private fun clearAll() {
        compositeDisposable.clear()
        loadGeneration++
        active = false
        MapUtils.getStyleIfValid(mapboxMap, CommunitiesMapStyleLoader(this))
    }

    /**
     * Layers go before the source because they reference it. Each removal checks existence first,
     * so calling this when nothing was added changes nothing.
     */
    internal fun clearMapFeatures(style: Style) {
        if (style.styleLayerExists(COMMUNITY_CLUSTER_LAYER_ID)) {
            style.removeStyleLayer(COMMUNITY_CLUSTER_LAYER_ID)
        }
        if (style.styleLayerExists(COMMUNITY_MARKER_LAYER_ID)) {
            style.removeStyleLayer(COMMUNITY_MARKER_LAYER_ID)
        }
        if (style.styleLayerExists(COMMUNITY_COUNT_LAYER_ID)) {
            style.removeStyleLayer(COMMUNITY_COUNT_LAYER_ID)
        }
        if (style.styleSourceExists(COMMUNITY_MARKER_SOURCE_ID)) {
            style.removeStyleSource(COMMUNITY_MARKER_SOURCE_ID)
        }
    }

    /**
     * One feature is built per community that has a location and valid coordinates. Display waits
     * until every started logo request has either failed or succeeded.
     */
    private fun createMapFeatures(communities: List<Community>) {
        Timber.d("createMapFeatures")
        refreshSelected = false
        val features = ArrayList<Feature>()
        bitmapMarker = ViewUtils.getBitmapForDrawable(R.drawable.ic_dot, null, 1.1f, true)

        if (communities.isNotEmpty()) {
            // shared by all logo requests; the features are shown once every request has finished
            val attempts = AtomicInteger(0)
            val generation = loadGeneration
            // Must match the number of requests submitted below, so it applies the same two tests.
            // For example, with 5 communities, one with no geoLocation and one whose coordinates
            // throw, 3 requests run and the third callback triggers display. If this is 0, no
            // request starts and nothing further happens.
            val expected = communities.count { c ->
                c.geoLocation != null && try {
                    Point.fromLngLat(c.geoLocation.lon, c.geoLocation.lat)
                    true
                } catch (e: Exception) {
                    false
                }
            }
            for ((index, community) in communities.withIndex()) {
                if (community.geoLocation != null) {
                    val point: Point? = try {
                        Point.fromLngLat(community.geoLocation.lon, community.geoLocation.lat)
                    } catch (e: Exception) {
                        Timber.d("community missing geo location data")
                        null
                    }

                    if (point != null) {
                        val feature = Feature.fromGeometry(point)
                        // marker-id starts as the dot image and is replaced by the logo key only
                        // if the logo loads. That way a failed logo still draws the dot.
                        feature.addStringProperty("type", "community")
                        feature.addStringProperty("title", community.title)
                        feature.addStringProperty("marker-id", IMAGE_NAME)
                        feature.addNumberProperty("remote-id", community.id)

                        features.add(feature)

                        // The feature is added before its request starts, so the shared features
                        // list is complete by the time any callback can reach the expected count.
                        Glide.with(fragment)
                            .load(ImageLoader.fixImageUrl(community.logoUrl))
                            .apply(RequestOptions.centerCropTransform().circleCrop())
                            .addListener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                    // Stale callbacks stop here without counting. Returning false
                                    // lets Glide continue its default failure handling.
                                    if (generation != loadGeneration) return false
                                    val done = attempts.incrementAndGet()
                                    Timber.w("Bitmap logo $index of ${communities.size} failed to load!")
                                    // Only the callback that brings the count to expected sees
                                    // equality, so the collection is built and shown exactly once
                                    // per load.
                                    if (done == expected) {
                                        markerFeatureCollection = FeatureCollection.fromFeatures(features)
                                        if (!paused) {
                                            if (markerFeatureCollection == null || markerFeatureCollection?.features().isNullOrEmpty()) {
                                                MapUtils.getStyleIfValid(mapboxMap, CommunitiesFeatureStyleLoader(this@CommunitiesMapHelper))
                                                listener.onError(fragment.getString(R.string.discover_search_error))
                                            } else {
                                                // Display is posted to the UI thread and skipped if
                                                // no activity is available.
                                                ViewUtils.doIfActivityAvailable(fragment.activity) {
                                                    it.runOnUiThread(CommunitiesMapLoadFailedRunnable(this@CommunitiesMapHelper))
                                                }
                                            }
                                        }
                                    }
                                    return false
                                }

                                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    // Returning true, here and at the end, tells Glide the result
                                    // was handled, so no target is notified.
                                    if (generation != loadGeneration) return true
                                    val done = attempts.incrementAndGet()

                                    // If scaling returns null, the feature keeps the dot but the
                                    // request still counts toward completion.
                                    val logo = ViewUtils.getScaledBitmapForDrawable(resource, markerSize, markerSize)

                                    if (logo != null) {
                                        markerMap["community-${community.id}"] = logo
                                        // Mutates the feature object already held in features, so
                                        // the collection built on the last callback picks up the
                                        // logo name.
                                        feature.addStringProperty("marker-id", "community-${community.id}")

                                        Timber.d("Bitmap logo $index of ${communities.size} loaded!")
                                    }
                                    if (done == expected) {
                                        markerFeatureCollection = FeatureCollection.fromFeatures(features)
                                        if (!paused) {
                                            if (markerFeatureCollection == null || markerFeatureCollection?.features().isNullOrEmpty()) {
                                                MapUtils.getStyleIfValid(mapboxMap, CommunitiesMapStyleListener(this@CommunitiesMapHelper))
                                                listener.onError(fragment.getString(R.string.discover_search_error))
                                            } else {
                                                ViewUtils.doIfActivityAvailable(fragment.activity) {
                                                    it.runOnUiThread(CommunitiesMapResourceReadyRunnable(this@CommunitiesMapHelper))
                                                }
                                            }
                                        }
                                    }
                                    return true
                                }
                            }).submit()
                    }
                }
            }
        }
    }

    /**
     * Linear search of the current list; returns null if no list has been posted or no id matches.
     */
    fun getCommunity(id: Long): Community? {
        return viewModel.mapCommunities.value?.find { it.id == id }
    }

    /**
     * Sorts the current list by distance from the given community. Entries without a location get
     * a null key, and sortedBy places those first. The result is capped at SHOW_FEATURES_LIMIT; 35
     * communities give the first 20. With no own location or no list, it returns just the given
     * community.
     */
    fun getNearbyCommunities(community: Community): List<Community> {
        val point = community.geoLocation?.toPoint() ?: return listOf(community)
        val communities = viewModel.mapCommunities.value?.sortedBy { nearby ->
            nearby.geoLocation?.toPoint()?.let { CoordinateUtils.distanceTo(it, point) }
        } ?: return listOf(community)
        return if (communities.size < SHOW_FEATURES_LIMIT) {
            communities
        } else {
            communities.subList(0, min(SHOW_FEATURES_LIMIT, communities.size))
        }
    }

    fun pause() {
        paused = true
    }

    /**
     * Only clears the flag; a load that finished while paused is not redrawn here.
     */
    fun resume() {
        paused = false
    }

    /**
     * Unlike clearMapFeatures, this also unregisters every style image, empties markerMap and
     * recycles the dot. Afterwards showMapFeatures takes its else branch until a new load rebuilds
     * them.
     */
    private fun clearAllFromStyle(style: Style) {
        if (style.hasStyleImage(IMAGE_NAME)) {
            style.removeStyleImage(IMAGE_NAME)
        }
        if (markerMap.isNotEmpty()) {
            for (key in markerMap.keys) {
                if (style.hasStyleImage(key)) {
                    style.removeStyleImage(key)
                }
            }
            markerMap.clear()
        }
        if (style.styleLayerExists(COMMUNITY_CLUSTER_LAYER_ID)) {
            style.removeStyleLayer(COMMUNITY_CLUSTER_LAYER_ID)
        }
        if (style.styleLayerExists(COMMUNITY_MARKER_LAYER_ID)) {
            style.removeStyleLayer(COMMUNITY_MARKER_LAYER_ID)
        }
        if (style.styleLayerExists(COMMUNITY_COUNT_LAYER_ID)) {
            style.removeStyleLayer(COMMUNITY_COUNT_LAYER_ID)
        }
        if (style.styleSourceExists(COMMUNITY_MARKER_SOURCE_ID)) {
            style.removeStyleSource(COMMUNITY_MARKER_SOURCE_ID)
        }
        annotationHelper.clearAllAnnotations()
        bitmapMarker?.recycle()
        bitmapMarker = null
        markerFeatureCollection = null
    }

    internal fun showMapFeatures() {
        Timber.d("showMapFeatures")
        // The dot, the collection and an attached context are all required. They are read into
        // locals so the loader receives non-null values even if the fields change later.
        if (bitmapMarker != null && markerFeatureCollection != null && fragment.context != null) {
            val markerImage = bitmapMarker ?: return
            val featureCollection = markerFeatureCollection ?: return
            val context = fragment.context ?: return
            MapUtils.getStyleIfValid(mapboxMap, CommunitiesStyleLoader(this, markerImage, featureCollection, context))
        } else {
            MapUtils.getStyleIfValid(mapboxMap, CommunitiesMapStyleLoadedListener(this))
        }
    }

    private fun showMapFeaturesOnStyle(markerImage: Bitmap, featureCollection: FeatureCollection, context: Context, style: Style) {
        // Earlier layers and the source are removed first, so adding them again under the same ids
        // does not clash.
        clearMapFeatures(style)
        // Zero-length transitions make markers appear at once instead of fading in.
        style.setStyleTransition(
            TransitionOptions.Builder()
                .duration(0L)
                .delay(0L)
                .enablePlacementTransitions(false)
                .build()
        )
        if (!style.hasStyleImage(IMAGE_NAME)) {
            // The dot is added as an SDF image so it can be tinted; logos are added as plain
            // images to keep their colours.
            style.addImage(IMAGE_NAME, markerImage, true)
        }
        if (markerMap.isNotEmpty()) {
            for (key in markerMap.keys) {
                if (!style.hasStyleImage(key)) {
                    markerMap[key]?.let { style.addImage(key, it, false) }
                }
            }
        }

        // Points are merged within a marker's width, in dp, up to zoom 8. Beyond that, every
        // community is drawn on its own.
        val source = GeoJsonSource.Builder(COMMUNITY_MARKER_SOURCE_ID)
            .featureCollection(featureCollection)
            .cluster(true)
            .clusterRadius((markerSize / density).toLong())
            .clusterMaxZoom(SHOW_CLUSTERS_MAX_ZOOM)
            .build()
        if (!style.styleSourceExists(COMMUNITY_MARKER_SOURCE_ID)) {
            style.addSource(source)
        }

        // "{marker-id}" resolves per feature, so each point shows its own logo or the dot.
        val markerLayer = SymbolLayer(COMMUNITY_MARKER_LAYER_ID, COMMUNITY_MARKER_SOURCE_ID)
            .iconImage("{marker-id}")
            .iconAnchor(IconAnchor.BOTTOM)
            .iconAllowOverlap(true)
        // Kept under the point annotation layer, when it exists, so annotations draw above
        // community markers.
        if (style.styleLayerExists("mapbox-android-pointAnnotation-layer-1")) {
            style.addLayerBelow(markerLayer, "mapbox-android-pointAnnotation-layer-1")
        } else {
            style.addLayerBelow(markerLayer, MapUtils.getHighestNonSymbolLayer(mapboxMap)?.id)
        }

        // Radius is half the marker in dp, so a cluster circle is as wide as one logo.
        val clusterLayer = CircleLayer(COMMUNITY_CLUSTER_LAYER_ID, COMMUNITY_MARKER_SOURCE_ID)
            .circleRadius((markerSize / 2f / density).toDouble())
            .circleOpacity(0.5)
            .circleStrokeColor(Color.argb(190, 255, 255, 255))
            .circleStrokeWidth(2.0)
            .circleColor(ContextCompat.getColor(context, R.color.grayDark))
        val pointCount = Expression.get("point_count")
        // only clusters of at least two points are drawn as circles
        clusterLayer.filter(
            Expression.all(
                Expression.has("point_count"),
                Expression.gte(Expression.toNumber(pointCount), Expression.literal(2L))
            )
        )
        style.addLayerBelow(clusterLayer, MapUtils.getHighestNonSymbolLayer(mapboxMap)?.id)

        // Draws the cluster size centred on its circle, always placed regardless of collisions.
        val countLayer = SymbolLayer(COMMUNITY_COUNT_LAYER_ID, COMMUNITY_MARKER_SOURCE_ID)
            .textField(Expression.toString(pointCount))
            .textSize(12.0)
            .textColor(Color.WHITE)
            .textAnchor(TextAnchor.CENTER)
            .textIgnorePlacement(true)
            .textAllowOverlap(true)
        style.addLayerBelow(countLayer, MapUtils.getHighestNonSymbolLayer(mapboxMap)?.id)
        sortLayers(style)
    }

    /**
     * forceRefresh is not read. An empty list clears the map and reports an error unless paused.
     */
    private fun showMapMarkers(communities: List<Community>, forceRefresh: Boolean = false) {
        // Floored so that, for example, zoom 4.7 counts as 4 and is below SEARCH_MIN_ZOOM, while
        // 5.3 counts as 5 and passes.
        val zoom = floor(mapboxMap.cameraState.zoom)
        val map3D = ReverApp.getInstance().accountManager.accountSettings.isMap3d
        if (communities.isEmpty()) {
            if (!paused) {
                MapUtils.getStyleIfValid(mapboxMap, CommunitiesLayerStyleLoader(this))
                listener.onError(fragment.getString(R.string.discover_search_error))
            }
        } else {
            compositeDisposable.clear()
            markerFeatureCollection = null
            previousZoom = zoom
            previousMap3D = map3D

            active = true

            // Too far out: the map zooms to the minimum and asks for search again instead of
            // building features.
            if (zoom < SEARCH_MIN_ZOOM) {
                listener.onError("Selected area is too large, please zoom in and try again")
                MapBoxCameraUtils.zoomTo(mapboxMap, SEARCH_MIN_ZOOM) { listener.onShowSearch() }
            } else {
                createMapFeatures(communities)
            }
        }
    }

    /**
     * LayerPosition takes (above, below, at). The marker layer goes just below the point
     * annotations, then the polyline layer goes just below the markers, giving the order
     * polylines, then communities, then point annotations.
     */
    private fun sortLayers(style: Style) {
        if (style.styleLayerExists("mapbox-android-pointAnnotation-layer-1")) {
            if (style.styleLayerExists(COMMUNITY_MARKER_LAYER_ID)) {
                style.moveStyleLayer(
                    COMMUNITY_MARKER_LAYER_ID,
                    LayerPosition(
                        null, "mapbox-android-pointAnnotation-layer-1", null
                    )
                )
                if (style.styleLayerExists("mapbox-android-polylineAnnotation-layer-1")) {
                    style.moveStyleLayer(
                        "mapbox-android-polylineAnnotation-layer-1",
                        LayerPosition(null, COMMUNITY_MARKER_LAYER_ID, null)
                    )
                }
            }
        }
    }

    /**
     * JvmStatic forwarders exposing private steps to other classes, including Java callers.
     * onCommunitiesStyleLoaded does the same as clearMapFeaturesOnStyle.
     */
    companion object {
        @JvmStatic
        fun clearMapFeaturesOnStyle(helper: CommunitiesMapHelper, style: Style) = helper.clearMapFeatures(style)

        @JvmStatic
        fun clearAllFromStyle(helper: CommunitiesMapHelper, style: Style) = helper.clearAllFromStyle(style)

        @JvmStatic
        fun onCommunitiesStyleLoaded(helper: CommunitiesMapHelper, style: Style) = helper.clearMapFeatures(style)

        @JvmStatic
        fun runShowMapFeatures(helper: CommunitiesMapHelper) = helper.showMapFeatures()

        @JvmStatic
        fun runShowFeatures(helper: CommunitiesMapHelper, markerImage: Bitmap, featureCollection: FeatureCollection, context: Context, style: Style) =
            helper.showMapFeaturesOnStyle(markerImage, featureCollection, context, style)

        /**
         * Compared against the floored camera zoom in showMapMarkers.
         */
        private const val SEARCH_MIN_ZOOM = 5.0
        private const val SHOW_CLUSTERS_MAX_ZOOM = 8L
        private const val SHOW_FEATURES_LIMIT = 20

        private const val COMMUNITY_MARKER_SOURCE_ID = "community-marker-source"
        /**
         * Public so other code can refer to the marker layer by id.
         */
        const val COMMUNITY_MARKER_LAYER_ID = "community-marker-layer"
        private const val COMMUNITY_CLUSTER_LAYER_ID = "community-cluster-layer"
        private const val COMMUNITY_COUNT_LAYER_ID = "community-count-layer"
        private const val IMAGE_NAME = "community-marker"
    }
}
