package com.cyvono.rever.ui.track

import android.app.ActivityManager
import android.content.Context
import android.location.Location
import android.os.Build
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.Presenter
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.AccountSettings
import com.cyvono.rever.data.model.ChallengePoint
import com.cyvono.rever.data.model.CurrentWeather
import com.cyvono.rever.data.model.DiscoverPlace
import com.cyvono.rever.data.model.DiscoveryGroup
import com.cyvono.rever.data.model.ForecastWeather
import com.cyvono.rever.data.model.GeoPoint
import com.cyvono.rever.data.model.LatLng
import com.cyvono.rever.data.model.PdfDisplayData
import com.cyvono.rever.data.model.Ride
import com.cyvono.rever.data.model.RideStats
import com.cyvono.rever.data.model.RideStatus
import com.cyvono.rever.data.model.ShareImageParam
import com.cyvono.rever.data.model.ShareSelectedRideData
import com.cyvono.rever.data.model.SharedRideModel
import com.cyvono.rever.data.model.WeatherAlerts
import com.cyvono.rever.events.listeners.ServiceConnectionListener
import com.cyvono.rever.manager.ButlerLayersHelper
import com.cyvono.rever.manager.DiscoverMapHelper
import com.cyvono.rever.manager.DrawingPathHelper
import com.cyvono.rever.manager.NavigationHelper
import com.cyvono.rever.manager.NearFriendsHelper
import com.cyvono.rever.manager.POIMarkersHelper
import com.cyvono.rever.manager.PermissionsManager
import com.cyvono.rever.manager.PositioningHelper
import com.cyvono.rever.manager.ReverLocationManager
import com.cyvono.rever.manager.ShareRideManager
import com.cyvono.rever.manager.TrackingServiceManager
import com.cyvono.rever.manager.WeatherOverlayHelper
import com.cyvono.rever.utils.Common
import com.cyvono.rever.utils.ErrorUtils
import com.cyvono.rever.utils.MapBoxCameraUtils
import com.cyvono.rever.utils.MapUtils
import com.cyvono.rever.utils.MetricsHelper
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.Style
import com.mapbox.maps.extension.observable.eventdata.StyleLoadedEventData
import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.mapbox.maps.extension.style.sources.SourceUtils
import com.mapbox.maps.extension.style.sources.generated.ImageSource
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapLongClickListener
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.scalebar.scalebar
import com.mapbox.maps.toCameraOptions
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.MapboxNavigationProvider
import com.mapbox.navigation.core.directions.session.RoutesUpdatedResult
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import com.mapbox.navigation.core.trip.session.LocationObserver
import com.mapbox.navigation.ui.maps.camera.state.NavigationCameraState
import com.mapbox.navigation.ui.speedlimit.api.MapboxSpeedLimitApi
import com.mapbox.navigation.ui.speedlimit.model.SpeedLimitFormatter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Drives the Track tab: the map (style, overlays, camera, taps), the ride recorded by the tracking
 * service (start, pause, resume, finish, save) and the weather of the current position.
 */
class TrackPresenter(val context: Context, val mapView: MapView, mvpViewImpl: TrackMvpView) :
    Presenter<TrackMvpView>(), ServiceConnectionListener {

    private val mapboxMap: MapboxMap = mapView.getMapboxMap()
    private val trackingServiceManager: TrackingServiceManager = TrackingServiceManager.getInstance()
    private val positioningHelper = PositioningHelper(mapboxMap)
    private val drawingPathHelper = DrawingPathHelper(mapboxMap)
    private val weatherOverlayHelper = WeatherOverlayHelper(mapboxMap)
    private val poiMarkersHelper = POIMarkersHelper(context, mapboxMap)
    private val butlerLayersHelper by lazy { ButlerLayersHelper(mapboxMap, context) }
    private val discoverMapHelper by lazy { DiscoverMapHelper(context, mapView, mapboxMap, discoverMapListener) }
    private var nearFriendsHelper: NearFriendsHelper? = null
    private val mapboxNavigation: MapboxNavigation
    private val speedLimitApi by lazy { MapboxSpeedLimitApi(SpeedLimitFormatter(context)) }
    private val styleLoaded: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val shareRideManager by lazy { ShareRideManager(context) }

    var rideStatus: RideStatus = RideStatus()
        private set
    var isFullyInitialized = false
        private set
    private var isNavShowing = false
    private var lastLocation: Location? = null
    private var followRideId = -1L
    private var savedRideId = 0L
    private var firstRideStatus = true
    private var isGettingLocationUpdates = false
    private var lastWeatherFetch = 0L

    val isBackgroundRestricted: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            BackgroundRestrictionChecker.isBackgroundRestricted(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)

    private val view: TrackMvpView? get() = mvpView
    private val routesObserver = TrackPresenterRoutesObserver(this)
    private val routeProgressObserver = TrackPresenterRouteProgressObserver(this)

    private val discoverMapListener = object : DiscoverMapHelper.DiscoverMapListener {
        override fun onLoading(loading: Boolean) {
            mvpView?.showDiscoverLoading(loading)
        }

        override fun onShowSearch() {
            mvpView?.showSearchArea()
        }

        override fun onError(message: String) {
            mvpView?.showMessage(message)
        }
    }

    private val locationObserver = object : LocationObserver {
        override fun onNewRawLocation(rawLocation: Location) {}

        override fun onNewLocationMatcherResult(locationMatcherResult: LocationMatcherResult) {
            onNewLocation(locationMatcherResult)
        }
    }

    init {
        initWithView(mvpViewImpl)
        trackingServiceManager.addServiceConnectionListener(this)
        trackingServiceManager.checkForUnfinishedRide()
        mapboxNavigation = if (MapboxNavigationProvider.isCreated()) {
            MapboxNavigationProvider.retrieve()
        } else {
            MapboxNavigationProvider.create(
                NavigationOptions.Builder(ReverApp.getInstance().applicationContext)
                    .accessToken(context.getString(R.string.map_box_token))
                    .build()
            )
        }
        subscribeToTracking()
    }

    private fun subscribeToTracking() {
        compositeDisposable.add(trackingServiceManager.getObservableRideStatus().subscribe { onRideStatusUpdated(it) })
        compositeDisposable.add(trackingServiceManager.getObservableRideStats().subscribe(TrackPresenterAcceptConsumer { stats: Any? ->
            mvpView?.showRideStats(stats as RideStats)
            positioningHelper.setSpeed((stats as RideStats).speed)
        }))
        compositeDisposable.add(trackingServiceManager.getObservableNewPoint().subscribe { latLng: LatLng ->
            drawingPathHelper.addNewTrackedPoint(latLng.latitude, latLng.longitude)
        })
        compositeDisposable.add(trackingServiceManager.getObservableAutoPauseState().subscribe { mvpView?.setAutoPauseState(it) })
        compositeDisposable.add(trackingServiceManager.getObservableGpsDisabled().subscribe(TrackPresenterEventConsumer(this)))
        compositeDisposable.add(trackingServiceManager.getObservablesaveModeEnabled().subscribe(TrackPresenterEventConsumer(this)))
        compositeDisposable.add(trackingServiceManager.getObservablePOIAwarded().subscribe { point: ChallengePoint ->
            mvpView?.showDialogPOI(point.name, point.poiValue, point.challenge?.name ?: "")
        })
        compositeDisposable.add(trackingServiceManager.getObservablePOIList().subscribe { points: ArrayList<ChallengePoint>? ->
            if (points.isNullOrEmpty()) saveRide() else mvpView?.showDialogPOIList(points)
        })
    }

    override fun onServiceConnected() {
        trackingServiceManager.requestStatus()
        trackingServiceManager.requestStats()
    }

    override fun detachView() {
        disableLocationUpdates()
        trackingServiceManager.removeServiceConnectionListener(this)
        nearFriendsHelper?.deactivate()
        poiMarkersHelper.clear()
        super.detachView()
    }

    // ---- map ----

    fun initMap() {
        mapboxMap.addOnStyleLoadedListener(TrackPresenterStyleLoadedEventListener(this, styleLoaded))
        MapUtils.loadMapStyle(mapboxMap, null, TrackPresenterMapStyleLoadedListener(this, true))
    }

    private fun onStyleReady(style: Style, firstLoad: Boolean) {
        if (firstLoad) {
            mapView.location.enabled = PermissionsManager.forceCheckLocationPermission(context)
            mapboxMap.addOnMapClickListener(TrackPresenterMapClickListener(this))
            mapboxMap.addOnMapLongClickListener(TrackPresenterMapLongClickListener(this))
            positioningHelper.initialize()
            isFullyInitialized = true
            mvpView?.setInitialized()
            enableLocationUpdates()
            trackingServiceManager.requestStatus()
            trackingServiceManager.requestStats()
            if (!hasCheckedForSavedNav && NavigationHelper.hasSavedNavState()) {
                hasCheckedForSavedNav = true
                mvpView?.showResumeNav()
            }
        }
        drawingPathHelper.redrawPaths()
        showWeatherOverlay()
        showPoiOverlay()
        showButlerOverlay()
        showPdfOverlay(ReverApp.getInstance().accountManager.accountSettings.pdfOverlay)
        showFriends()
        updateScaleBar()
        onStyleLoaded(style)
    }

    fun setMapScheme(mapScheme: String) {
        ReverApp.getInstance().accountManager.accountSettings.mapScheme = mapScheme
        ReverApp.getInstance().accountManager.saveSettings()
        MapUtils.loadMapStyle(mapboxMap, mapScheme, TrackPresenterInstanceStyleListener(this))
    }

    fun updateScaleBar() {
        mapView.scalebar.updateSettings { isMetricUnits = !isImperial() }
    }

    fun setCompassMargins(left: Int, top: Int, right: Int, bottom: Int) {
        mapView.compass.updateSettings {
            marginLeft = left.toFloat()
            marginTop = top.toFloat()
            marginRight = right.toFloat()
            marginBottom = bottom.toFloat()
        }
    }

    fun zoomBy(delta: Double) {
        MapBoxCameraUtils.zoomTo(mapboxMap, mapboxMap.cameraState.zoom + delta)
    }

    fun changeTrackingMode() {
        if (!isFullyInitialized || !Common.isGPSActive()) return
        positioningHelper.changeTrackingMode()
        setTrackingMode(positioningHelper.currentTrackMode)
        lastLocation?.let { positioningHelper.trackCamera(it) }
    }

    private fun setTrackingMode(trackingMode: Int) {
        positioningHelper.setTrackingMode(trackingMode)
        mvpView?.setTrackingMode(trackingMode)
    }

    fun getButlerLayersManager(): ButlerLayersHelper = butlerLayersHelper

    fun showButlerOverlay() {
        showButlerOverlay(ReverApp.getInstance().accountManager.accountSettings.butlerOverlays)
    }

    fun showButlerOverlay(overlays: Set<AccountSettings.ButlerOverlay?>) {
        val active = overlays.filterNotNull().filter { it != AccountSettings.ButlerOverlay.NONE }.toSet()
        try {
            if (active.isEmpty()) butlerLayersHelper.stopLoadingLayers() else butlerLayersHelper.startLoadingButlerLayers(active)
        } catch (e: Exception) {
            Timber.e(e, "Butler layers unavailable")
        }
    }

    fun showWeatherOverlay() {
        weatherOverlayHelper.showWeatherOverlay(ReverApp.getInstance().accountManager.accountSettings.weatherOverlay)
    }

    fun showWeatherOverlay(weatherOverlay: AccountSettings.WeatherOverlay) {
        weatherOverlayHelper.showWeatherOverlay(weatherOverlay)
    }

    /** Lays the PDF map (and its legend) chosen in the PDF library over the map at their coordinates. */
    fun showPdfOverlay(data: PdfDisplayData?) {
        clearPdfOverlay()
        if (data == null) return
        val legend = data.legendImage?.let { ImageSource.Builder(PDF_LEGEND_ID).coordinates(data.legendCoordinates).build() }
        mapboxMap.getStyle(TrackStyleLoadedListener(data, ImageSource.Builder(PDF_MAP_ID).coordinates(data.mapCoordinates).build(),
            RasterLayer(PDF_MAP_ID, PDF_MAP_ID), this, legend, legend?.let { RasterLayer(PDF_LEGEND_ID, PDF_LEGEND_ID) }))
    }

    fun clearPdfOverlay() {
        mapboxMap.getStyle { style ->
            for (id in listOf(PDF_LEGEND_ID, PDF_MAP_ID)) {
                if (style.styleLayerExists(id)) style.removeStyleLayer(id)
                if (style.styleSourceExists(id)) style.removeStyleSource(id)
            }
        }
    }

    fun hideWeatherOverlay() {
        weatherOverlayHelper.showWeatherOverlay(AccountSettings.WeatherOverlay.NONE)
    }

    fun showPoiOverlay() {
        val settings = ReverApp.getInstance().accountManager.accountSettings
        showPoiOverlay(settings.poiOverlay, settings.poiChallengeId)
    }

    fun showPoiOverlay(overlay: AccountSettings.PoiOverlay, id: Long) {
        if (!isFullyInitialized) return
        mvpView?.hideSearchArea()
        val bounds = mapboxMap.coordinateBoundsForCamera(mapboxMap.cameraState.toCameraOptions())
        poiMarkersHelper.showPoiMarkers(overlay, id, bounds)
    }

    fun searchNewPoiArea() {
        showPoiOverlay()
    }

    /** Shows the places of the Discover groups chosen on the Track tab; no groups clears them. */
    fun showDiscoverPlaces(groups: Set<DiscoveryGroup>) {
        val bounds = mapboxMap.coordinateBoundsForCamera(mapboxMap.cameraState.toCameraOptions())
        discoverMapHelper.showMapMarkers(bounds, groups.flatMap { it.tags }.toSet(), groups)
    }

    fun selectDiscoverPlace(place: DiscoverPlace) {
        discoverMapHelper.setSelectedMarker(place.name)
    }

    private fun showFriends() {
        if (!ReverApp.getInstance().accountManager.accountSettings.isShowFriends) {
            nearFriendsHelper?.deactivate()
            return
        }
        val helper = nearFriendsHelper ?: NearFriendsHelper(mapboxMap, context, lastLocation).also { nearFriendsHelper = it }
        helper.activate()
    }

    private fun onMapClick(point: Point): Boolean {
        val pixel = mapboxMap.pixelForCoordinate(point)
        mapboxMap.queryRenderedFeatures(
            RenderedQueryGeometry.valueOf(pixel),
            RenderedQueryOptions(listOf(POIMarkersHelper.POI_MARKER_LAYER_ID, NearFriendsHelper.FRIEND_TRACKER_LAYER_ID,
                DiscoverMapHelper.DISCOVER_MARKER_LAYER_ID), null),
            TrackPresenterQueryFeaturesCallback(this) { features: Any? ->
                @Suppress("UNCHECKED_CAST")
                onFeaturesClicked(point, features as List<QueriedFeature>)
            }
        )
        return true
    }

    private fun onFeaturesClicked(point: Point, features: List<QueriedFeature>) {
        for (queried in features) {
            val feature = queried.feature
            if (feature.hasProperty("id") && !feature.hasProperty("title")) {
                nearFriendsHelper?.getRider(feature.getNumberProperty("id").toLong())?.let { mvpView?.showRiderDetails(it); return }
            }
            val title = if (feature.hasProperty("title")) feature.getStringProperty("title") else continue
            val overlay = ReverApp.getInstance().accountManager.accountSettings.poiOverlay
            poiMarkersHelper.getChallengePointById(title)?.let { mvpView?.showChallengePoiDetails(it); return }
            poiMarkersHelper.getCampgroundById(title)?.let { mvpView?.showCampgroundDetails(it); return }
            poiMarkersHelper.getPlaceById(title)?.let { mvpView?.showCycleGearDetails(it); return }
            poiMarkersHelper.getFeatureById(title)?.let { mvpView?.showPoiDetails(overlay, it); return }
            discoverMapHelper.getPlaceById(title)?.let {
                discoverMapHelper.setSelectedMarker(title)
                mvpView?.showDiscoverDetails(discoverMapHelper.getNearbyPlaces(it))
                return
            }
        }
        mapView.location.isLocatedAt(point, TrackPresenterPuckLocatedListener(this))
    }

    private fun onMapLongClick(point: Point): Boolean {
        mvpView?.showPlanner(LatLng(point.latitude(), point.longitude()))
        return true
    }

    // ---- location ----

    fun enableLocationUpdates() {
        if (isGettingLocationUpdates || !PermissionsManager.forceCheckLocationPermission(context)) return
        mapView.location.enabled = true
        mapboxNavigation.registerLocationObserver(locationObserver)
        mapboxNavigation.registerRoutesObserver(routesObserver)
        mapboxNavigation.registerRouteProgressObserver(routeProgressObserver)
        mapboxNavigation.startTripSession()
        isGettingLocationUpdates = true
    }

    fun disableLocationUpdates() {
        if (!isGettingLocationUpdates) return
        mapboxNavigation.unregisterLocationObserver(locationObserver)
        mapboxNavigation.unregisterRoutesObserver(routesObserver)
        mapboxNavigation.unregisterRouteProgressObserver(routeProgressObserver)
        if (!isNavShowing) mapboxNavigation.stopTripSession()
        isGettingLocationUpdates = false
    }

    fun onGotLocationPermission() {
        if (isFullyInitialized) {
            mapView.location.enabled = true
            enableLocationUpdates()
        }
    }

    private fun onNewLocation(result: LocationMatcherResult) {
        val location = result.enhancedLocation
        ReverLocationManager.getInstance(context).enhancedLocation = location
        val first = lastLocation == null
        lastLocation = location
        if (first) {
            positioningHelper.performInitialZoomIn(location)
        } else {
            positioningHelper.trackCamera(location)
        }
        nearFriendsHelper?.setLocation(location)
        mvpView?.updateLocationDetails(location, speedLimitApi.updateSpeedLimit(result.speedLimit), result.road)
        if (System.currentTimeMillis() - lastWeatherFetch > WEATHER_REFRESH_MS) {
            lastWeatherFetch = System.currentTimeMillis()
            fetchWeather(location)
        }
    }

    fun setStartedPositionOnMap() {
        lastLocation?.let { positioningHelper.resetAndAnimateToPosition(it.latitude, it.longitude) }
        setTrackingMode(PositioningHelper.TRACKING_MODE_FOLLOW)
    }

    // ---- weather ----

    private fun fetchWeather(location: Location) {
        val place = "${location.latitude},${location.longitude}"
        val service = ReverWebService.getInstance().aerisApiService
        compositeDisposable.add(service.getCurrentWeather(place)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ weather: CurrentWeather ->
                currentWeather = weather
                mvpView?.setCurrentWeather(weather)
            }, { Timber.e(it, "Current weather failed") }))
        compositeDisposable.add(service.getForecastWeather(place)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ forecast: ForecastWeather ->
                forecastWeather = forecast
                mvpView?.setForecastWeather(forecast)
            }, { Timber.e(it, "Forecast failed") }))
        compositeDisposable.add(service.getWeatherAlerts(place)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ alerts: WeatherAlerts ->
                weatherAlerts = alerts
                mvpView?.setWeatherAlerts(alerts)
            }, { Timber.e(it, "Weather alerts failed") }))
    }

    // ---- ride ----

    fun isPremium(): Boolean = ReverApp.getInstance().accountManager.isPremium

    fun isImperial(): Boolean = ReverApp.getInstance().accountManager.accountSettings.isImperialMetrics

    fun isTracking(): Boolean = rideStatus.status == Ride.RUNNING || rideStatus.status == Ride.PAUSED

    fun setNavShowing(isShowing: Boolean) {
        isNavShowing = isShowing
    }

    fun showPowerSavingWarning(): Boolean =
        Common.isSaveModeEnabled() && ReverApp.getInstance().accountManager.accountSettings.showPowerSavingWarning()

    /**
     * Starts a new ride when none is running (status 0, 3 or 7) and resumes a paused one. A positive
     * followRideId makes the service follow that ride. Returns false when the GPS is off.
     */
    fun startTracking(followRideId: Long): Boolean {
        if (!Common.isGPSActive()) {
            mvpView?.showWarningHighAccuracyMode()
            return false
        }
        val settings = ReverApp.getInstance().accountManager.accountSettings
        when (rideStatus.status) {
            Ride.NEW, Ride.FINISHED, 7 /* not cached */ -> {
                setTrackingMode(PositioningHelper.TRACKING_MODE_FOLLOW)
                trackingServiceManager.startTracking(followRideId, settings.isAutoPauseTrackingEnabled)
            }
            Ride.RUNNING -> if (followRideId > 0) trackingServiceManager.setFollowRideId(followRideId)
            Ride.PAUSED -> {
                if (followRideId > 0) trackingServiceManager.setFollowRideId(followRideId)
                trackingServiceManager.resumeTracking()
            }
        }
        return true
    }

    fun pauseTracking() {
        trackingServiceManager.pauseTracking()
    }

    fun resumeTracking() {
        trackingServiceManager.resumeTracking()
    }

    /** Asks the service for the challenge points awarded during the ride; the answer leads to saveRide. */
    fun requestAwardedPOIs() {
        trackingServiceManager.requestAwardedPOIList()
    }

    /**
     * Turns the recorded ride into a local ride: the tracking file's stats and points are stored
     * under a new ride, then the save screen opens for it.
     */
    fun saveRide() {
        compositeDisposable.add(Single.fromCallable {
            val ride = Ride.readFromTrackingFile() ?: throw IllegalStateException("No ride is being recorded")
            val accountManager = ReverApp.getInstance().accountManager
            ride.uuid = UUID.randomUUID().toString()
            ride.riderId = accountManager.myId.toInt()
            ride.riderName = accountManager.user?.let { "${it.firstName} ${it.lastName}" }
            ride.finish()
            ride.save()
            GeoPoint.renameTrackingFileToRideFile(ride)
            ride.id
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rideId: Long ->
                savedRideId = rideId
                mvpView?.showSaveRideActivity(rideId)
            }, {
                Timber.e(it, "Saving the ride failed")
                mvpView?.showErrorMessage(ErrorUtils.parseError(it))
            }))
    }

    /** The ride was saved: the service ends the recording and the map forgets its path. */
    fun finishTracking() {
        savedRideId = 0
        trackingServiceManager.finishTracking()
        clearRideFromMap()
        mvpView?.resetRideStats()
    }

    /** The ride was discarded: the local copy made by saveRide is deleted and the recording reset. */
    fun resetTracking() {
        val rideId = savedRideId
        savedRideId = 0
        if (rideId > 0) {
            compositeDisposable.add(Completable.fromAction { Ride.getById(rideId)?.delete() }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Timber.e(it) }))
        }
        trackingServiceManager.resetTracking()
        clearRideFromMap()
        mvpView?.resetRideStats()
    }

    fun clearNavState() {
        NavigationHelper.clearNavState()
        isNavShowing = false
    }

    fun refreshTracking() {
        mvpView?.setRideStatus(rideStatus.status)
        drawingPathHelper.redrawPaths()
        if (TrackingServiceManager.isTrackingServiceRunning(context)) {
            trackingServiceManager.requestStats()
        }
    }

    private fun clearRideFromMap() {
        drawingPathHelper.clearTrackingPath()
        drawingPathHelper.clearFollowPath()
        drawingPathHelper.clearMarkers()
        followRideId = -1
    }

    private fun onRideStatusUpdated(status: RideStatus) {
        rideStatus = status
        mvpView?.setRideStatus(status.status)
        when (status.status) {
            Ride.RUNNING, Ride.PAUSED -> {
                compositeDisposable.add(Single.fromCallable { GeoPoint.readFromTrackingFile() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { drawingPathHelper.addNewTrackingPath(it) }
                    .ignoreElement()
                    .onErrorComplete()
                    .subscribe(TrackPresenterRideStatusAction(this, status)))
            }
            Ride.NEW, Ride.FINISHED -> clearRideFromMap()
        }
    }

    private fun onRidePathRestored(status: RideStatus) {
        if (firstRideStatus) {
            firstRideStatus = false
            setTrackingMode(PositioningHelper.TRACKING_MODE_FOLLOW)
        }
        if (status.followRideId > 0 && status.followRideId != followRideId) {
            followRideId = status.followRideId
            compositeDisposable.add(Single.fromCallable { (Ride.getById(followRideId) ?: Ride.getRideByRemoteId(followRideId))?.trimmedRidePoints ?: emptyList() }
                .subscribeOn(Schedulers.io())
                .map { points -> points.map { Point.fromLngLat(it.lng, it.lat) } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ points: List<Point> ->
                    drawingPathHelper.setFollowPath(points)
                    drawingPathHelper.drawFollowPath()
                    sendFollowedPath(points)
                }, { Timber.e(it, "Followed ride not loaded") }))
        }
    }

    /** The followed path goes to the service, which alerts the rider who strays from it. */
    private fun sendFollowedPath(points: List<Point>) {
        if (points.size < 2) return
        trackingServiceManager.setOffRouteAlertEnabled(ReverApp.getInstance().accountManager.accountSettings.isOffRouteAlertEnabled)
        trackingServiceManager.setEncodedPath(PolylineUtils.encode(points, 5))
    }

    // ---- sharing ----

    fun shareRide(localRideId: Long, photos: List<String?>?) {
        compositeDisposable.add(Single.fromCallable { Ride.getById(localRideId) ?: Ride.getRideByRemoteId(localRideId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ride: Ride ->
                mvpView?.onShareClick(SharedRideModel(ride.avgSpeed, MetricsHelper.convertDuration(ride.duration), ride.distance.toDouble(),
                    ride.mapImageUrl, ride.screenshotUrl, photos?.filterNotNull()?.let { ArrayList(it) }, ride.remoteId, ride.title,
                    ride.description, ride.duration, true))
            }, { mvpView?.showErrorMessage(ErrorUtils.parseError(it)) }))
    }

    fun shareRideImageSelected(image: String?, remoteRide: SharedRideModel, param: ShareImageParam?) {
        shareRideManager.setShareRideData(ShareSelectedRideData(remoteRide.remoteId, remoteRide.title, remoteRide.description,
            remoteRide.distance, remoteRide.durationInSeconds, remoteRide.speed, image))
        if (image == null || param == null) {
            shareRideManager.shareRideLink("track")
            return
        }
        compositeDisposable.add(shareRideManager.generateShareRideImages(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mvpView?.showProgressDialog(null) }
            .doFinally { mvpView?.hideProgressDialog() }
            .subscribe({ shareRideManager.shareRideImage("track", it) }, { mvpView?.showErrorMessage(ErrorUtils.parseError(it)) }))
    }

    companion object {
        private const val PDF_MAP_ID = "pdf-overlay-map"
        private const val PDF_LEGEND_ID = "pdf-overlay-legend"
        private val WEATHER_REFRESH_MS = TimeUnit.MINUTES.toMillis(15)
        private var hasCheckedForSavedNav = false
        private var currentWeather: CurrentWeather? = null
        private var forecastWeather: ForecastWeather? = null
        private var weatherAlerts: WeatherAlerts? = null

        @JvmStatic fun onPdfOverlayStyleLoaded(data: PdfDisplayData, mapSource: ImageSource, mapLayer: RasterLayer, presenter: TrackPresenter,
                                               legendSource: ImageSource?, legendLayer: RasterLayer?, style: Style) {
            SourceUtils.addSource(style, mapSource)
            mapSource.updateImage(data.mapImage)
            LayerUtils.addLayer(style, mapLayer)
            if (legendSource != null && legendLayer != null && data.legendImage != null) {
                SourceUtils.addSource(style, legendSource)
                legendSource.updateImage(data.legendImage)
                LayerUtils.addLayer(style, legendLayer)
            }
        }

        @JvmStatic fun getCurrentWeather(): CurrentWeather? = currentWeather
        @JvmStatic fun getForecastWeather(): ForecastWeather? = forecastWeather
        @JvmStatic fun getWeatherAlerts(): WeatherAlerts? = weatherAlerts

        /** Lets the next Track screen offer to resume a saved navigation again. */
        @JvmStatic fun resetCheckedForSavedNav() {
            hasCheckedForSavedNav = false
        }

        // Bridges for the listener and consumer classes of this package.
        @JvmStatic fun invokeAcceptCallback(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun applyAlternate(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun onIconArrowImage(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun onClustersSet(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun acceptResult(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun dispatchToCallback(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun invokeErrorCallback(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun emitToCallback(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun applyFunction(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun onIconImages(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun relayToCallback(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun onPoiPlaceIconImages(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun onRideMarkerImage(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun onRidePoiImages(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun forwardToCallback(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun notifyCallback(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun onIconTurnImages(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun acceptUpdate(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun invokeCallback(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun acceptValue(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun onIconWayPointImages(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun passToCallback(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun deliverToCallback(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun mapResult(callback: Function1<Any?, Any?>, value: Any?): Any? = callback(value)
        @JvmStatic fun transformResult(callback: Function1<Any?, Any?>, value: Any?): Any? = callback(value)
        @JvmStatic fun mapPois(callback: Function1<Any?, Any?>, value: Any?): Any? = callback(value)
        @JvmStatic fun invokeQueryFeaturesCallback(callback: Function1<Any?, Unit>, expected: Expected<String, *>) =
            callback(expected.value ?: emptyList<QueriedFeature>())

        /** Query results reach the callback only while the screen is attached; an error gives no features. */
        @JvmStatic fun onFeaturesQueried(presenter: TrackPresenter, callback: Function1<Any?, Unit>, expected: Expected<String, *>) {
            if (presenter.view == null) return
            expected.error?.let { Timber.e("Feature query failed: %s", it) }
            callback(expected.value ?: emptyList<QueriedFeature>())
        }

        @JvmStatic fun onQueryFeaturesResult(callback: Function1<Any?, Unit>, presenter: TrackPresenter, expected: Expected<String, *>) =
            onFeaturesQueried(presenter, callback, expected)

        @JvmStatic fun onSelectedClustersQueried(callback: Function1<Any?, Unit>, presenter: TrackPresenter, expected: Expected<String, *>) =
            onFeaturesQueried(presenter, callback, expected)

        @JvmStatic fun onClusterByIdQueried(callback: Function1<Any?, Unit>, presenter: TrackPresenter, expected: Expected<String, *>) =
            onFeaturesQueried(presenter, callback, expected)

        @JvmStatic fun handleMapClick(presenter: TrackPresenter, point: Point): Boolean = presenter.onMapClick(point)

        @JvmStatic fun handleMapLongClick(presenter: TrackPresenter, point: Point): Boolean = presenter.onMapLongClick(point)

        /** A tap on the own position shows its details; a tap elsewhere closes the details panel. */
        @JvmStatic fun onPuckLocatedResult(presenter: TrackPresenter, isInside: Boolean) {
            val location = presenter.lastLocation
            if (isInside && location != null) presenter.view?.showLocationDetails(location) else presenter.view?.closePoiDetails()
        }

        /** GPS turned off (or power saving turned on) while recording: the service paused the ride. */
        @JvmStatic fun handleEvent(presenter: TrackPresenter, event: Any?) {
            if (Common.isSaveModeEnabled()) presenter.view?.showWarningSaveMode() else presenter.view?.showWarningHighAccuracyMode()
        }

        @JvmStatic fun onMapStyleLoaded(presenter: TrackPresenter, firstLoad: Boolean, style: Style) = presenter.onStyleReady(style, firstLoad)

        @JvmStatic fun onInstanceStyleLoaded(presenter: TrackPresenter, style: Style) = presenter.onStyleReady(style, false)

        @JvmStatic fun handleStyleLoaded(presenter: TrackPresenter, subject: BehaviorSubject<Boolean>, eventData: StyleLoadedEventData) {
            subject.onNext(presenter.isFullyInitialized)
        }

        /** Keeps the own-position puck above the overlays drawn into the style. */
        @JvmStatic fun onStyleLoaded(style: Style) {
            MapUtils.moveLocationLayerUp(style)
        }

        @JvmStatic fun onRideStatusCompleted(presenter: TrackPresenter, rideStatus: RideStatus) = presenter.onRidePathRestored(rideStatus)

        @JvmStatic fun onRideSubscriptionsRestored(presenter: TrackPresenter) = presenter.refreshTracking()

        /** Camera states map to tracking modes: 0 overview, 1 free (idle), 2 following. */
        @JvmStatic fun onCameraStateChanged(presenter: TrackPresenter, state: NavigationCameraState) {
            presenter.view?.setTrackingMode(when (state) {
                NavigationCameraState.IDLE -> PositioningHelper.TRACKING_MODE_FREE
                NavigationCameraState.FOLLOWING, NavigationCameraState.TRANSITION_TO_FOLLOWING -> PositioningHelper.TRACKING_MODE_FOLLOW
                else -> PositioningHelper.TRACKING_MODE_CENTER
            })
        }

        /** The navigated route goes to the service for off-route alerts. */
        @JvmStatic fun handleRoutesChanged(presenter: TrackPresenter, result: RoutesUpdatedResult) {
            result.routes.firstOrNull()?.geometry()?.let { geometry ->
                presenter.trackingServiceManager.setOffRouteAlertEnabled(ReverApp.getInstance().accountManager.accountSettings.isOffRouteAlertEnabled)
                presenter.trackingServiceManager.setEncodedPath(geometry)
            }
        }

        /** Keeps the saved navigation down to the waypoints still ahead, so it can be resumed. */
        @JvmStatic fun handleRouteProgress(presenter: TrackPresenter, routeProgress: RouteProgress) {
            val wayPoints = NavigationHelper.wayPoints
            val remaining = routeProgress.remainingWaypoints
            if (remaining in 1..wayPoints.size) {
                NavigationHelper.saveNavState(wayPoints.subList(wayPoints.size - remaining, wayPoints.size))
            }
        }

        @JvmStatic fun onCacheError(message: String?) {
            Timber.d("Predictive Cache Error: %s", message)
        }
    }
}
