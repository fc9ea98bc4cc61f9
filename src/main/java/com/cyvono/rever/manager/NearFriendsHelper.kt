/*
 * Shows nearby riders as avatar markers on a Mapbox map while the helper is active. activate
 * starts a timer task that, if a location is set, asks the web service for nearby riders every 30
 * seconds and delivers the result on the main thread to showRiders. That path leads to
 * showRidersOnStyle with the current style. It clears the previous markers, loads each rider's
 * avatar through Glide, and once every request has finished, showRidersLayer adds the images, a
 * GeoJSON source and a symbol layer. deactivate stops polling, requests marker removal and drops
 * pending subscriptions; the timer lives in the companion, so every instance shares it.
 */
package com.cyvono.rever.manager

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.util.Pair
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.sources.SourceUtils
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.Rider
import com.cyvono.rever.data.model.RiderCollection
import com.cyvono.rever.utils.ImageUtils
import com.cyvono.rever.utils.MapUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

/**
 * location is the starting position for polls; while it is null, a poll makes no request.
 */
class NearFriendsHelper(private val mapboxMap: MapboxMap, private val context: Context, location: Location?) {

    /**
     * Ids of the images this helper added to the style, so removeMarkers removes exactly those.
     */
    private val imageStrings = ArrayList<String>()
    /**
     * Holds the pending nearby-riders request and the pending layer build; clearing it disposes
     * both.
     */
    private val compositeDisposable = CompositeDisposable()
    private var updateTask: UpdateTask? = null

    /**
     * Set by activate and cleared by deactivate; polling, showRiders, the avatar callbacks and the
     * layer build all check it.
     */
    var isActive = false
    private var location: Location? = location

    fun setLocation(location: Location?) {
        this.location = location
        // While polling is running, activate returns early, so the new location is simply read by
        // the next poll.
        if (isActive) activate()
    }

    private inner class UpdateTask : TimerTask() {

        override fun run() {
            // cancel only stops later runs of this task; this run still goes on below.
            if (!isActive) cancel()

            location?.let {
                // Clearing first disposes a request still pending from the previous poll, so only
                // the newest response reaches showRiders.
                compositeDisposable.clear()
                compositeDisposable.add(ReverWebService.getInstance().getService()
                        .getNearbyRiders(it.latitude, it.longitude)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(NearFriendsUpdateConsumer { riderCollection: RiderCollection -> showRiders(riderCollection.riders) }, NearFriendsUpdateTaskConsumer { throwable: Throwable? ->
                            Timber.e(throwable, "Error getting nearby riders.")
                        }))
            }
        }

    }

    /**
     * Riders currently shown, searched by getRider and refilled on each update.
     */
    var riders = ArrayList<Rider>()

    /**
     * Counts finished avatar requests, failed or successful; the layer is built when it reaches
     * the rider count.
     */
    private var ridersHandled: Int = 0
    /**
     * Pairs of image id and cropped avatar, added to the style in showRidersLayer.
     */
    private val riderAvatars: MutableList<Pair<String, Bitmap>> = ArrayList()
    private val markerFeatures = ArrayList<Feature>()
    private var markerLayer: SymbolLayer? = null

    /**
     * Resets the style and the cached lists so each update starts from an empty state.
     */
    private fun removeMarkers(style: Style) {

        for (imageString in imageStrings)
            style.removeStyleImage(imageString)
        imageStrings.clear()
        if (style.styleSourceExists(FRIEND_TRACKER_SOURCE_ID))
            style.removeStyleSource(FRIEND_TRACKER_SOURCE_ID)
        if (style.styleLayerExists(FRIEND_TRACKER_LAYER_ID)) {
            style.removeStyleLayer(FRIEND_TRACKER_LAYER_ID)
            markerLayer = null
        }
        markerFeatures.clear()
        riders.clear()
    }

    private fun showRiders(riders: ArrayList<Rider>) {

        if (!isActive)
            return

        MapUtils.getStyleIfValid(mapboxMap, NearFriendsStyleLoadedWithMarkers(this, riders))
    }

    private fun showRidersOnStyle(riders: ArrayList<Rider>, style: Style) {

        // Clearing first keeps images and features from the previous update out of this one.
        removeMarkers(style)

        this.riders.addAll(riders)
        this.ridersHandled = 0
        this.riderAvatars.clear()

        // With an empty list no callback fires, so showRidersLayer is not called and the map stays
        // without markers.
        for (rider in riders) {
            // Relative avatar paths are resolved against the API endpoint
            val imageUri = if (rider.avatar.contains("https://")) rider.avatar
            else {
                // An http URL is kept as is; any other value is appended straight to the endpoint
                // string, with no separator added.
                if (rider.avatar.contains("http://")) rider.avatar
                else "${ReverWebService.getEndpoint()}${rider.avatar}"
            }
            // submit loads without a view target, so the listener is the only consumer; returning
            // false from both callbacks leaves Glide's default handling in place.
            Glide.with(context)
                    .asBitmap()
                    .load(imageUri)
                    .apply(RequestOptions.centerCropTransform()
                            .override(AVATAR_WIDTH, AVATAR_HEIGHT))
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                            // A failed avatar still counts, so one broken image does not hold back
                            // the layer; that rider just gets no marker.
                            ridersHandled++
                            if (ridersHandled == riders.size)
                                showRidersLayer(style)
                            return false
                        }

                        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            // For three riders, whichever callback finishes third sees
                            // ridersHandled == 3 and builds the layer.
                            ridersHandled++
                            if (!isActive)
                                return false
                            val croppedImage = ImageUtils.getCroppedBitmap(resource)
                            // The layer's iconImage reads the feature's marker-id property, which
                            // ties each feature to its style image.
                            val id = "rider-" + rider.id
                            riderAvatars.add(Pair(id, croppedImage))
                            // GeoJSON points take longitude first.
                            val feature = Feature.fromGeometry(Point.fromLngLat(rider.lng,
                                    rider.lat))
                            feature.addNumberProperty("id", rider.id)
                            feature.addStringProperty("marker-id", id)
                            markerFeatures.add(feature)
                            // The layer is built once every avatar request has finished
                            if (ridersHandled == riders.size)
                                showRidersLayer(style)
                            return false
                        }
                    }).submit()
        }

    }

    private fun showRidersLayer(style: Style) {

        // The feature list is read here, before the Completable runs.
        val featureCollection = FeatureCollection.fromFeatures(markerFeatures)

        // The build is posted to the main thread and tracked, so the next poll or deactivate can
        // dispose it if it has not run yet.
        compositeDisposable.add(Completable.fromAction {

            if (!isActive)
                return@fromAction

            for (avatar in riderAvatars) {
                style.addImage(avatar.first, avatar.second)
                imageStrings.add(avatar.first)
            }

            // The source and layer ids are fixed, so an existing copy must go before adding again.
            if (style.styleSourceExists(FRIEND_TRACKER_SOURCE_ID))
                style.removeStyleSource(FRIEND_TRACKER_SOURCE_ID)

            if (style.styleLayerExists(FRIEND_TRACKER_LAYER_ID))
                style.removeStyleLayer(FRIEND_TRACKER_LAYER_ID)

            val geoJsonSource = GeoJsonSource.Builder(FRIEND_TRACKER_SOURCE_ID).featureCollection(featureCollection).build()
            SourceUtils.addSource(style, geoJsonSource)

            markerLayer = SymbolLayer(FRIEND_TRACKER_LAYER_ID, FRIEND_TRACKER_SOURCE_ID)
                    .iconImage("{marker-id}")
                    .iconAnchor(IconAnchor.BOTTOM)
                    .iconAllowOverlap(true)


            markerLayer?.let {
                // Adding the layer below the location indicator layer draws the user's own puck
                // above the riders.
                LayerUtils.addLayerBelow(style, it, "mapbox-location-indicator-layer")
            }

        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe())
    }

    fun activate() {
        // Returns early only while polling is already running; otherwise the old timer and task
        // are cancelled and a fresh pair is scheduled.
        if (isActive && this.updateTask != null && timer != null) return
        isActive = true
        timer?.cancel()
        updateTask?.cancel()
        timer = Timer()
        updateTask = UpdateTask()
        // A delay of 0 polls at once, then every UPDATE_PERIOD milliseconds.
        timer?.schedule(updateTask, 0, UPDATE_PERIOD.toLong())
    }

    fun deactivate() {
        // Cleared first, so avatar callbacks and layer builds still in flight bail out.
        isActive = false
        updateTask?.cancel()
        timer?.cancel()
        timer?.purge()
        MapUtils.getStyleIfValid(mapboxMap, NearFriendsStyleLoadedListener(this))
        compositeDisposable.clear()
        updateTask = null
        timer = null
    }

    /**
     * Linear search; returns null when no shown rider has that id.
     */
    fun getRider(id: Long): Rider? {
        for (rider in riders) {
            if (rider.id == id) return rider
        }
        return null
    }

    companion object {
        /**
         * Give static access to the private marker methods from outside the instance.
         */
        @JvmStatic
        fun removeMarkersOnStyle(helper: NearFriendsHelper, style: Style) = helper.removeMarkers(style)

        @JvmStatic
        fun showRidersOnStyle(helper: NearFriendsHelper, riders: ArrayList<Rider>, style: Style) = helper.showRidersOnStyle(riders, style)

        // Entry points of the Java Rx helpers of the update task: each hands the value to the callback it holds.
        @JvmStatic
        fun acceptUpdate(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        @JvmStatic
        fun acceptUpdateTask(callback: Function1<Any?, Any?>, value: Any?) {
            callback(value)
        }

        /**
         * Polling period in milliseconds, 30 seconds.
         */
        private const val UPDATE_PERIOD = 30000

        private const val AVATAR_WIDTH = 100
        private const val AVATAR_HEIGHT = 100

        private const val FRIEND_TRACKER_SOURCE_ID = "show-friends-source"
        const val FRIEND_TRACKER_LAYER_ID = "show-friends-layer"

        /**
         * A companion field, so activate or deactivate on any instance replaces or cancels the one
         * timer.
         */
        private var timer: Timer? = null
    }

}
