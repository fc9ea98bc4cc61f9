/*
 * Shows one kind of point-of-interest overlay on a Mapbox map: challenge points read through
 * Challenge, places and campgrounds fetched from ReverWebService, or search results from Mapbox
 * geocoding. showPoiMarkers always calls clear() first and then starts a single loader. The loader
 * decodes a marker bitmap into bitmapMarker, stores the fetched records for the get...ById lookups
 * and builds a FeatureCollection off the main thread. On the main thread the result is handed to
 * MapUtils.getStyleIfValid with a listener. Every overlay reuses the same image, source and layer
 * ids, which clearStyle removes. One CompositeDisposable holds the running subscriptions so that
 * clear() can drop them all.
 */
package com.cyvono.rever.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.ContextCompat
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.cyvono.rever.R
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.AccountSettings
import com.cyvono.rever.data.model.Campground
import com.cyvono.rever.data.model.CampgroundCollection
import com.cyvono.rever.data.model.Challenge
import com.cyvono.rever.data.model.ChallengePoint
import com.cyvono.rever.data.model.PlaceData
import com.cyvono.rever.data.model.PlacesCollection
import com.cyvono.rever.utils.CoordinateUtils
import com.cyvono.rever.utils.MapUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.Callable
import kotlin.math.roundToInt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Keeps the Context for resources and colours and the MapboxMap whose style it edits; marker state
 * and fetched records live in the fields below and are shared by all overlay types.
 */
class POIMarkersHelper(
    private val context: Context,
    private val mapboxMap: MapboxMap
) {
    companion object {
        @JvmStatic
        fun clearStyle(helper: POIMarkersHelper, style: Style) = helper.clearStyle(style)

        @JvmStatic
        fun drawClusteredFeatures(helper: POIMarkersHelper, featureCollection: FeatureCollection, style: Style) =
            helper.drawClusteredFeaturesOnStyle(featureCollection, style)

        // Entry points of the Java Rx helpers of this class: each hands the value to the callback it holds.
        @JvmStatic
        fun acceptCampgrounds(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun acceptCampgroundsError(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun acceptChallengePoints(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun acceptChallengePointsError(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun acceptCycleGearError(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun acceptCycleGearResult(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun applyCampgroundsMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function(value)

        @JvmStatic
        fun applyCycleGearMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function(value)

        @JvmStatic
        fun loadChallengePoints(challengeId: Long, helper: POIMarkersHelper): List<FeatureCollection>? = helper.loadChallengePoints(challengeId)

        @JvmStatic
        fun drawChallengeLayers(challengeIcon: Bitmap, completeIcon: Bitmap, helper: POIMarkersHelper, featureCollections: List<FeatureCollection>?, style: Style) =
            helper.drawChallengeLayers(challengeIcon, completeIcon, featureCollections, style)

        @JvmStatic
        fun onMarkersStyleLoaded(helper: POIMarkersHelper, markerFeatureCollection: FeatureCollection, style: Style) =
            helper.showSearchResultsOnStyle(markerFeatureCollection, style)

        @JvmStatic
        fun acceptSearchResults(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun acceptSearchResultsError(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        /**
         * Every overlay uses these same ids, so only one overlay's images, sources and layers can
         * be on the style at once, and the old ones have to be removed by clearStyle before a new
         * set with the same ids is added.
         */
        private const val POI_MARKER_SOURCE_ID = "poi-marker-source"
        const val POI_MARKER_LAYER_ID = "poi-marker-layer"
        const val POI_COUNT_LAYER_ID = "poi-count-layer"
        private const val POI_RADIUS_SOURCE_ID = "poi-radius-source"
        private const val POI_RADIUS_LAYER_ID = "poi-radius-layer"
        private const val AVATAR_IMAGE_NAME = "challenge-marker"
        private const val AVATAR_IMAGE_TICK_NAME = "challenge-marker-tick"

        /**
         * An index from 0 to 3 is appended to this prefix, giving one circle layer per cluster
         * size band.
         */
        private const val POI_CLUSTER_LAYER_ID_PREFIX = "poi-cluster-layer"
        private const val POI_CLUSTER_COUNT_LAYER_ID = "poi-cluster-count-layer"

        /**
         * Returns a new bitmap with the background's size and config, with the background drawn in
         * and the tick scaled into the top-right corner. A null background gives null.
         */
        fun overlayTick(backgroundBitmap: Bitmap?, bmpTick: Bitmap?): Bitmap? {
            backgroundBitmap ?: return null

            val bitmapResult = Bitmap.createBitmap(
                backgroundBitmap.width,
                backgroundBitmap.height,
                backgroundBitmap.config
            )
            // A null tick returns the freshly created bitmap before the background is drawn, so
            // the result is blank, not a copy of the background.
            bmpTick ?: return bitmapResult

            val canvas = Canvas(bitmapResult)
            canvas.drawBitmap(backgroundBitmap, Matrix(), null)

            // The tick covers the top-right corner, 45% of the background width
            val right = backgroundBitmap.width
            val top = 0
            // The tick is square and sized from the width only: a 100 px wide background gives
            // tickSize 45 and the target Rect(55, 0, 100, 45).
            val tickSize = (right * 0.45).roundToInt()
            val left = right - tickSize
            val bottom = tickSize
            canvas.drawBitmap(bmpTick, null, Rect(left, top, right, bottom), Paint())

            return bitmapResult
        }
    }

    /**
     * Names of the images this helper put on the style, so that clearStyle removes exactly those;
     * it is emptied there.
     */
    private val imageStrings = mutableListOf<String>()
    /**
     * Icon for the current overlay, decoded and halved by whichever loader runs; the draw methods
     * read it and clearStyle sets it and the tick back to null.
     */
    private var bitmapMarker: Bitmap? = null
    private var bitmapMarkerTick: Bitmap? = null
    /**
     * Kept only so that clear() can cancel a geocoding request that is still pending.
     */
    private var mapboxGeocoding: MapboxGeocoding? = null
    /**
     * Screen density, used to turn bitmap pixel widths into the cluster and circle radii given to
     * the style.
     */
    private var density: Float = 1.0f

    /**
     * Records behind the features now drawn, so that a feature's title can be traced back to its
     * record by the lookups below; clear() empties all four lists.
     */
    private val challengePoints = mutableListOf<ChallengePoint>()
    private val poiResults = mutableListOf<CarmenFeature>()
    private val campgrounds = mutableListOf<Campground>()
    private val placeData = mutableListOf<PlaceData>()

    /**
     * clear() on a CompositeDisposable disposes what it holds but leaves it usable, so the next
     * overlay can add its subscription to it.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        density = context.resources.displayMetrics.density
    }

    /**
     * Disposes running loaders, drops stored records and cancels any geocoding call, then requests
     * the style through MapUtils.getStyleIfValid with a PoiStyleLoadedFromSelf listener.
     */
    fun clear() {
        compositeDisposable.clear()
        challengePoints.clear()
        poiResults.clear()
        campgrounds.clear()
        placeData.clear()

        mapboxGeocoding?.cancelCall()
        mapboxGeocoding = null

        MapUtils.getStyleIfValid(mapboxMap, PoiStyleLoadedFromSelf(this))
    }

    /**
     * Matches on name, not on a numeric id, and returns the first match, so duplicate names all
     * resolve to one record; null when none match, as after clear().
     */
    fun getChallengePointById(name: String): ChallengePoint? {
        for (challengePoint in challengePoints) {
            if (challengePoint.name == name) {
                return challengePoint
            }
        }
        return null
    }

    /**
     * Same first-match-by-name lookup over the stored campgrounds.
     */
    fun getCampgroundById(name: String): Campground? {
        for (campground in campgrounds) {
            if (campground.name == name) {
                return campground
            }
        }
        return null
    }

    /**
     * Compares against placeName(), the same string the search loader writes into each feature's
     * "title" property.
     */
    fun getFeatureById(name: String): CarmenFeature? {
        for (carmenFeature in poiResults) {
            if (carmenFeature.placeName() == name) {
                return carmenFeature
            }
        }
        return null
    }

    /**
     * Only places that had a location were stored, so a place skipped while loading is never found
     * here.
     */
    fun getPlaceById(name: String): PlaceData? {
        for (data in placeData) {
            if (data.attributes.name == name) {
                return data
            }
        }
        return null
    }

    /**
     * Because clear() runs before the switch, a null overlay, an unlisted one or an early return
     * still leaves the map with no POI overlay and no pending work. The search cases pass
     * comma-separated keywords to geocoding.
     */
    fun showPoiMarkers(overlay: AccountSettings.PoiOverlay?, challengeId: Long, bounds: CoordinateBounds) {
        clear()
        when (overlay) {
            AccountSettings.PoiOverlay.CHALLENGES -> {
                // A negative challengeId means there is no challenge to show; the overlay just
                // stays empty.
                if (challengeId < 0) {
                    return
                }
                showChallengePoints(challengeId)
            }
            AccountSettings.PoiOverlay.FUEL -> showSearchResults("gas station, fuel, gas", bounds, R.drawable.icon_poi_fuel)
            AccountSettings.PoiOverlay.RESTAURANTS -> showSearchResults(
                "restaurant, food, brewery, beer, fast food",
                bounds,
                R.drawable.icon_poi_restaurant
            )
            AccountSettings.PoiOverlay.LODGING -> showSearchResults("hotel, motel, lodging", bounds, R.drawable.icon_poi_lodging)
            AccountSettings.PoiOverlay.DYRT -> showCampgrounds(bounds, R.drawable.icon_poi_camping)
            AccountSettings.PoiOverlay.CYCLE_GEAR -> showCycleGear(bounds, R.drawable.icon_poi_cycle_gear)
            else -> return
        }
    }

    /**
     * Sends the bounds as "minLon,minLat,maxLon,maxLat": southwest (-122.5, 37.7) and northeast
     * (-122.3, 37.8) give "-122.5,37.7,-122.3,37.8". The request runs on the io scheduler,
     * features are built on computation, and drawing is started on the main thread.
     */
    private fun showCampgrounds(latLngBounds: CoordinateBounds, iconResourceId: Int) {
        compositeDisposable.add(ReverWebService.getInstance()
            .theDyrtService
            .getCampgrounds("${latLngBounds.southwest.longitude()},${latLngBounds.southwest.latitude()},${latLngBounds.northeast.longitude()},${latLngBounds.northeast.latitude()}")
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map(Function { campgroundCollection: CampgroundCollection ->
                val bitmap = BitmapFactory.decodeResource(context.resources, iconResourceId)
                // Halves the icon in each dimension, so a 64x64 resource becomes a 32x32 marker.
                bitmapMarker = Bitmap.createScaledBitmap(bitmap, bitmap.width / 2, bitmap.height / 2, true)

                this.campgrounds.addAll(campgroundCollection.campgrounds)

                // Maps the whole stored list, not just this response; after the clear() in
                // showPoiMarkers the list holds only this response.
                val points = this.campgrounds.map { campground ->
                    Feature.fromGeometry(Point.fromLngLat(campground.lng, campground.lat)).also {
                        it.addStringProperty("title", campground.name)
                        // The "marker-id" value is what the "{marker-id}" icon token in
                        // drawClusteredFeaturesOnStyle reads to pick the image.
                        it.addStringProperty("marker-id", AVATAR_IMAGE_NAME)
                    }
                }

                FeatureCollection.fromFeatures(points)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { it: FeatureCollection -> showFeatureCollectionWithClustering(it) },
                Consumer<Throwable> { throwable: Throwable? -> Timber.e(throwable, "Error showing campgrounds.") }))
    }

    /**
     * The corners are sent as "lat,lon" strings for the northwest and southeast corners, the
     * reverse of the longitude-first bbox used for campgrounds.
     */
    private fun showCycleGear(latLngBounds: CoordinateBounds, iconResourceId: Int) {
        compositeDisposable.add(ReverWebService.getInstance()
            .service
            .fetchPoints(
                "93",
                "${CoordinateUtils.getNorthWest(latLngBounds).latitude()},${CoordinateUtils.getNorthWest(latLngBounds).longitude()}",
                "${CoordinateUtils.getSouthEast(latLngBounds).latitude()},${CoordinateUtils.getSouthEast(latLngBounds).longitude()}",
            )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map(Function { placesCollection: PlacesCollection ->
                val bitmap = BitmapFactory.decodeResource(context.resources, iconResourceId)
                bitmapMarker = Bitmap.createScaledBitmap(bitmap, bitmap.width / 2, bitmap.height / 2, true)

                val points = ArrayList<Feature>()
                val places = placesCollection.places
                for (placeData in places) {
                    // Places without a location are skipped and never stored, so features and
                    // placeData stay in step.
                    val location = placeData.attributes.location ?: continue
                    this.placeData.add(placeData)
                    Feature.fromGeometry(Point.fromLngLat(location.lon, location.lat)).also {
                        it.addStringProperty("title", placeData.attributes.name)
                        it.addStringProperty("marker-id", AVATAR_IMAGE_NAME)
                        points.add(it)
                    }
                }
                FeatureCollection.fromFeatures(points)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { it: FeatureCollection -> showFeatureCollectionWithClustering(it) },
                Consumer<Throwable> { throwable: Throwable? -> Timber.e(throwable, "Error showing POIS.") }))
    }

    /**
     * Runs PoiMarkersChallengeCallable on the computation scheduler and, on the main thread, asks
     * for the style with a PoiMarkersChallengeStyleListener carrying both icons and the
     * collections.
     */
    private fun showChallengePoints(challengeId: Long) {
        @Suppress("UNCHECKED_CAST")
        compositeDisposable.add(Single.fromCallable(PoiMarkersChallengeCallable(challengeId, this) as Callable<List<FeatureCollection>?>)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { featureCollections: List<FeatureCollection>? ->
                val challengeIcon = bitmapMarker ?: return@Consumer
                val completeIcon = bitmapMarkerTick ?: return@Consumer

                MapUtils.getStyleIfValid(mapboxMap, PoiMarkersChallengeStyleListener(challengeIcon, completeIcon, this, featureCollections))
            }, Consumer<Throwable> { throwable: Throwable? -> Timber.e(throwable, "Error drawing challenge POIS.") }))
    }

    /**
     * Reads featureCollections[0] as the point markers and [1] as the radius polygons, the order
     * loadChallengePoints builds. Both images are registered so that each feature's "{marker-id}"
     * can pick the plain or ticked icon. The cluster radius is the icon width divided by density:
     * 96 px at density 3 gives 32.
     */
    private fun drawChallengeLayers(challengeIcon: Bitmap, completeIcon: Bitmap, featureCollections: List<FeatureCollection>?, style: Style) {
        style.addImage(AVATAR_IMAGE_NAME, challengeIcon)
        style.addImage(AVATAR_IMAGE_TICK_NAME, completeIcon)
        imageStrings.add(AVATAR_IMAGE_NAME)
        imageStrings.add(AVATAR_IMAGE_TICK_NAME)

        style.addSource(
            GeoJsonSource.Builder(POI_MARKER_SOURCE_ID)
                .featureCollection(featureCollections!![0])
                .cluster(true)
                .clusterRadius((challengeIcon.getWidth() / density).toLong())
                .build()
        )

        val clusterLayer = SymbolLayer(POI_MARKER_LAYER_ID, POI_MARKER_SOURCE_ID)
            .iconImage("{marker-id}")
            .iconAnchor(IconAnchor.BOTTOM)
            .iconAllowOverlap(true)
        style.addLayerBelow(clusterLayer, MapUtils.getHighestNonSymbolLayer(mapboxMap)?.id)

        // Each row holds a lower bound on point_count and the colour for that band; the rows run
        // from the largest bound down to 0, which the filters below depend on.
        val layerColorValues = arrayOf(
            intArrayOf(50, ContextCompat.getColor(context, R.color.purplepurple)),
            intArrayOf(35, ContextCompat.getColor(context, R.color.redred)),
            intArrayOf(20, ContextCompat.getColor(context, R.color.orange_default)),
            intArrayOf(0, ContextCompat.getColor(context, R.color.grayDark)))

        (0..3).forEach { i ->
            CircleLayer(POI_CLUSTER_LAYER_ID_PREFIX + i, POI_MARKER_SOURCE_ID)
                .circleRadius((challengeIcon.getWidth() / 2.0F / density).toDouble())
                .circleOpacity(0.5)
                .circleStrokeColor(Color.argb(190, 255, 255, 255))
                .circleStrokeWidth(2.0)
                .circleColor(layerColorValues[i][1])
                .apply {
                    // Layer i takes counts at or above its own bound and below the bound of the
                    // row before it. The bands are: i=0 for 50 and up, i=1 for 35 to 49, i=2 for
                    // 20 to 34 and i=3 for 0 to 19, so a cluster of 40 is drawn only by layer 1.
                    // Circle radius is half the icon width over density, so 96 px at density 3
                    // gives 16.
                    val pointCount = Expression.toNumber(Expression.get("point_count"))
                    // Add a filter to the cluster layer that hides the circles based on "point_count"
                    filter(
                        if (i == 0)
                            Expression.all(Expression.has("point_count"), Expression.gte(pointCount, Expression.literal(layerColorValues[i][0].toDouble())))
                        else
                            Expression.all(Expression.has("point_count"),
                                Expression.gte(pointCount, Expression.literal(layerColorValues[i][0].toDouble())),
                                Expression.lt(pointCount, Expression.literal(layerColorValues[i - 1][0].toDouble())))
                    )
                    style.addLayerBelow(this, MapUtils.getHighestNonSymbolLayer(mapboxMap)?.id)
                }
        }

        // Draws each cluster's point_count as white 12-point text on the same clustered source.
        SymbolLayer(POI_COUNT_LAYER_ID, POI_MARKER_SOURCE_ID)
            .textField(Expression.toString(Expression.get("point_count")))
            .textSize(12.0)
            .textColor(Color.WHITE)
            .textIgnorePlacement(true)
            .textAllowOverlap(true)
            .apply {
                style.addLayerBelow(this, MapUtils.getHighestNonSymbolLayer(mapboxMap)?.id)
            }

        // The radius polygons go in a separate source without clustering, so every circle is drawn
        // on its own at all zoom levels.
        style.addSource(GeoJsonSource.Builder(POI_RADIUS_SOURCE_ID)
            .featureCollection(featureCollections[1])
            .build())

        // Fills each challenge point's radius polygon with a semi-transparent colour and a white
        // outline.
        FillLayer(POI_RADIUS_LAYER_ID, POI_RADIUS_SOURCE_ID)
            .fillColor(ContextCompat.getColor(context, R.color.orange_rever_transparrent))
            .fillOutlineColor(Color.argb(190, 255, 255, 255))
            .fillOpacity(0.7)
            .apply {
                style.addLayerBelow(this, MapUtils.getHighestNonSymbolLayer(mapboxMap)?.id)
            }
    }

    /**
     * Returns null when the challenge has no points. Otherwise it returns two collections in a
     * fixed order: the marker points first, then one circle polygon per point.
     */
    private fun loadChallengePoints(challengeId: Long): List<FeatureCollection>? {
        val challenge = Challenge.getChallengeByRemoteId(challengeId)
        val challengePoints = ArrayList(challenge.points)
        if (challengePoints.isEmpty()) {
            return null
        }

        // If the icon cannot be decoded, bitmapMarker keeps its earlier value; when that is null,
        // overlayTick also returns null.
        BitmapFactory.decodeResource(context.resources, R.drawable.icon_poi_challenge)
            ?.let {
                bitmapMarker = Bitmap.createScaledBitmap(it, it.width / 2, it.height / 2, true)
            }
        bitmapMarkerTick = overlayTick(
            bitmapMarker,
            BitmapFactory.decodeResource(context.resources, R.drawable.icon_marker_poi_tick)
        )

        // Stored so that getChallengePointById can map a feature title back to its point.
        this.challengePoints.addAll(challengePoints)

        val points = ArrayList<Feature>()
        val circles = ArrayList<Feature>()
        for (challengePoint in challengePoints) {
            val latLng = Point.fromLngLat(challengePoint.lng, challengePoint.lat)
            Feature.fromGeometry(latLng).also {
                it.addStringProperty("title", challengePoint.name)
                // Points with an awardedAt value get the ticked icon, and all others get the plain
                // one.
                it.addStringProperty("marker-id", if (challengePoint.awardedAt != null) AVATAR_IMAGE_TICK_NAME else AVATAR_IMAGE_NAME)
                points.add(it)
            }
            // Uses the point's radius, converted to a Double, as the circle size given to
            // CoordinateUtils.polygonCircleFeature.
            circles.add(CoordinateUtils.polygonCircleFeature(latLng, challengePoint.radius.toDouble()))
        }

        return ArrayList<FeatureCollection>().apply {
            add(FeatureCollection.fromFeatures(points))
            add(FeatureCollection.fromFeatures(circles))
        }
    }

    /**
     * The request is limited to the visible bounds, ranked by closeness to their centre and capped
     * at 10 results. It is kept in mapboxGeocoding so that clear() can cancel it.
     */
    private fun showSearchResults(query: String, latLngBounds: CoordinateBounds, iconResourceId: Int) {
        mapboxGeocoding = MapboxGeocoding.builder()
            .accessToken(context.getString(R.string.map_box_token))
            .query(query)
            .bbox(latLngBounds.southwest.longitude(), latLngBounds.southwest.latitude(), latLngBounds.northeast.longitude(), latLngBounds.northeast.latitude())
            .proximity(CoordinateUtils.getCenter(latLngBounds))
            .limit(10)
            .build()

        mapboxGeocoding?.enqueueCall(object : Callback<GeocodingResponse> {
            override fun onResponse(call: Call<GeocodingResponse>, response: Response<GeocodingResponse>) {
                // A missing body or an empty feature list only logs, so no markers are drawn for
                // that response.
                val results = response.body()?.features()

                if (results != null && results.size > 0) {
                    // The bitmap decoding and the feature building run on the io scheduler, and
                    // drawing is started on the main thread.
                    compositeDisposable.add(Single.fromCallable {
                        val bitmap = BitmapFactory.decodeResource(context.resources, iconResourceId)
                        bitmapMarker = Bitmap.createScaledBitmap(bitmap, bitmap.width / 2, bitmap.height / 2, true)

                        poiResults.addAll(results)

                        val points = ArrayList<Feature>()
                        for (carmenFeature in results) {
                            // These features carry no "marker-id", because
                            // showSearchResultsOnStyle uses one fixed image name for the whole
                            // layer.
                            Feature.fromGeometry(carmenFeature.center()).also {
                                it.addStringProperty("title", carmenFeature.placeName())
                                points.add(it)
                            }
                        }
                        FeatureCollection.fromFeatures(points)
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(POISearchResultsConsumer { markerFeatureCollection: FeatureCollection ->
                            MapUtils.getStyleIfValid(mapboxMap, POIMarkersStyleLoadedListener(this@POIMarkersHelper, markerFeatureCollection))
                        }, POIMarkersClearConsumer { throwable: Throwable? -> Timber.e(throwable, "Error showing POIS.") }))

                    // Indexing [0] cannot fail here because the branch is entered only when the
                    // list has at least one element.
                    Timber.d("onResponse: %s", results[0].center().toString())
                } else {
                    Timber.d("onResponse: No result found")
                }
            }

            override fun onFailure(call: Call<GeocodingResponse>, throwable: Throwable) {
                Timber.e(throwable, "Error getting POI results.")
            }
        })
    }

    /**
     * Draws geocoding results without clustering, all with the same icon. If bitmapMarker is null,
     * the image is not added, but the source and layer are still added.
     */
    private fun showSearchResultsOnStyle(markerFeatureCollection: FeatureCollection, style: Style) {
        bitmapMarker?.let {
            style.addImage(AVATAR_IMAGE_NAME, it)
            imageStrings.add(AVATAR_IMAGE_NAME)
        }

        style.addSource(
            GeoJsonSource.Builder(POI_MARKER_SOURCE_ID)
                .featureCollection(markerFeatureCollection)
                .build()
        )

        val layer = SymbolLayer(POI_MARKER_LAYER_ID, POI_MARKER_SOURCE_ID)
            .iconImage(AVATAR_IMAGE_NAME)
            .iconAnchor(IconAnchor.BOTTOM)
            .iconAllowOverlap(true)

        style.addLayerBelow(layer, MapUtils.getHighestNonSymbolLayer(mapboxMap)?.id)
    }

    /**
     * Hands the collection, with this helper, to MapUtils.getStyleIfValid through a
     * PoiStyleLoadedListener.
     */
    private fun showFeatureCollectionWithClustering(featureCollection: FeatureCollection) {
        MapUtils.getStyleIfValid(mapboxMap, PoiStyleLoadedListener(this, featureCollection))
    }

    /**
     * Checks each layer and source before removing it, so it works on a style where an overlay was
     * never drawn or was drawn only in part. Layers are removed before the source they read from,
     * because a source still used by a layer cannot be removed.
     */
    private fun clearStyle(s: Style) {
        for (imageString in imageStrings) {
            s.removeStyleImage(imageString)
        }
        imageStrings.clear()

        // Covers the same four suffixes, 0 to 3, that the draw methods use for the cluster circle
        // layers.
        for (i in 0..3) {
            if (s.styleLayerExists(POI_CLUSTER_LAYER_ID_PREFIX + i)) {
                s.removeStyleLayer(POI_CLUSTER_LAYER_ID_PREFIX + i)
            }
        }
        if (s.styleLayerExists(POI_CLUSTER_COUNT_LAYER_ID)) {
            s.removeStyleLayer(POI_CLUSTER_COUNT_LAYER_ID)
        }

        if (s.styleLayerExists(POI_MARKER_LAYER_ID)) {
            s.removeStyleLayer(POI_MARKER_LAYER_ID)
        }
        if (s.styleLayerExists(POI_COUNT_LAYER_ID)) {
            s.removeStyleLayer(POI_COUNT_LAYER_ID)
        }
        if (s.styleLayerExists(POI_RADIUS_LAYER_ID)) {
            s.removeStyleLayer(POI_RADIUS_LAYER_ID)
        }
        if (s.styleSourceExists(POI_MARKER_SOURCE_ID)) {
            s.removeStyleSource(POI_MARKER_SOURCE_ID)
        }
        if (s.styleSourceExists(POI_RADIUS_SOURCE_ID)) {
            s.removeStyleSource(POI_RADIUS_SOURCE_ID)
        }

        if (bitmapMarker?.isRecycled == true) {
            bitmapMarker?.recycle()
        }
        // With both bitmaps set to null, the next overlay has to decode its own icon before
        // anything can be drawn.
        bitmapMarker = null
        if (bitmapMarkerTick?.isRecycled == true) {
            bitmapMarkerTick?.recycle()
        }
        bitmapMarkerTick = null
    }

    /**
     * Draws nothing at all when bitmapMarker is null. It builds the same clustered source, icon
     * layer, four banded circle layers and count layer as drawChallengeLayers, but it adds no
     * radius polygons and uses only the plain icon.
     */
    private fun drawClusteredFeaturesOnStyle(featureCollection: FeatureCollection, style: Style) {
        bitmapMarker?.let { bitmapMarker ->
            style.addImage(AVATAR_IMAGE_NAME, bitmapMarker)
            imageStrings.add(AVATAR_IMAGE_NAME)

            style.addSource(
                with(GeoJsonSource.Builder(POI_MARKER_SOURCE_ID)) {
                    featureCollection(featureCollection)
                    cluster(true)
                    // The cluster radius is the marker width over density: a 32 px marker at
                    // density 2 gives 16.
                    clusterRadius((bitmapMarker.width / density).toLong())
                    build()
                }
            )

            val clusterLayer = SymbolLayer(POI_MARKER_LAYER_ID, POI_MARKER_SOURCE_ID)
                .iconImage("{marker-id}")
                .iconAnchor(IconAnchor.BOTTOM)
                .iconAllowOverlap(true)
            style.addLayerBelow(clusterLayer, MapUtils.getHighestNonSymbolLayer(mapboxMap)?.id)

            val layerColorValues = arrayOf(
                intArrayOf(50, ContextCompat.getColor(context, R.color.purplepurple)),
                intArrayOf(35, ContextCompat.getColor(context, R.color.redred)),
                intArrayOf(20, ContextCompat.getColor(context, R.color.orange_default)),
                intArrayOf(0, ContextCompat.getColor(context, R.color.grayDark)))

            (0..3).forEach { i ->
                CircleLayer(POI_CLUSTER_LAYER_ID_PREFIX + i, POI_MARKER_SOURCE_ID)
                    .circleRadius((bitmapMarker.width / 2.0F / density).toDouble())
                    .circleOpacity(0.5)
                    .circleStrokeColor(Color.argb(190, 255, 255, 255))
                    .circleStrokeWidth(2.0)
                    .circleColor(layerColorValues[i][1])
                    .apply {
                        val pointCount = Expression.toNumber(Expression.get("point_count"))
                        // Add a filter to the cluster layer that hides the circles based on "point_count"
                        filter(
                            if (i == 0)
                                Expression.all(Expression.has("point_count"), Expression.gte(pointCount, Expression.literal(layerColorValues[i][0].toDouble())))
                            else
                                Expression.all(Expression.has("point_count"),
                                    Expression.gte(pointCount, Expression.literal(layerColorValues[i][0].toDouble())),
                                    Expression.lt(pointCount, Expression.literal(layerColorValues[i - 1][0].toDouble())))
                        )
                        // Each circle layer is added separately, so a failure is logged and the
                        // remaining bands and the count layer are still added.
                        try {
                            style.addLayerBelow(this, MapUtils.getHighestNonSymbolLayer(mapboxMap)?.id)
                        } catch (e: Exception) {
                            Timber.d(e, "POI ERROR: ${e.message}")
                        }
                    }
            }

            // Same count label as in the challenge overlay, except that textIgnorePlacement is
            // false here, so the labels still block other labels from being placed.
            SymbolLayer(POI_COUNT_LAYER_ID, POI_MARKER_SOURCE_ID)
                .textField(Expression.toString(Expression.get("point_count")))
                .textSize(12.0)
                .textColor(Color.WHITE)
                .textIgnorePlacement(false)
                .textAllowOverlap(true)
                .apply {
                    style.addLayerBelow(this, MapUtils.getHighestNonSymbolLayer(mapboxMap)?.id)
                }
        }
    }
}
