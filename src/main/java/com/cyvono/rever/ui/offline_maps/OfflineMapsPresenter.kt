/*
 * Drives the offline-maps screen by turning OfflineMapHelper's delete, download and region-list
 * events into view updates and user actions into helper calls. A download takes the visible camera
 * bounds and keeps them in a pending OfflineMapRegion record, which is saved only when status 2
 * arrives. Stored records are later found by a tile region's id to restore that region's style and
 * bounds. Subscriptions start in the constructor and end only in unsubscribe. The first style load
 * replays the helper's current status.
 */
package com.cyvono.rever.ui.offline_maps

import android.content.Context
import com.mapbox.common.TileRegion
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.TilesetDescriptorOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.toCameraOptions
import com.cyvono.rever.R
import com.cyvono.rever.base.Presenter
import com.cyvono.rever.data.model.OfflineMapRegion
import com.cyvono.rever.manager.OfflineMapHelper
import com.cyvono.rever.manager.ReverLocationManager
import com.cyvono.rever.utils.Common
import com.cyvono.rever.utils.CoordinateUtils
import com.cyvono.rever.utils.MapUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.ceil
import kotlin.math.roundToInt
import timber.log.Timber

class OfflineMapsPresenter constructor(
    val context: Context,
    val mapView: MapView,
    mvpViewImpl: OfflineMapsMvpView
) : Presenter<OfflineMapsMvpView>() {

    /**
     * All three are created in init and released together in unsubscribe; each stream delivers on
     * the main thread, so handlers may touch the view.
     */
    private var deleteStatusDisposable: Disposable
    private var downloadStatusDisposable: Disposable
    private var listRegionsDisposable: Disposable

    /**
     * This is the region being downloaded; downloadRegion sets it, status 2 saves it and status 3
     * clears it.
     */
    private var offlineMapRegion: OfflineMapRegion? = null
    private var mapboxMap: MapboxMap = mapView.mapboxMap

    init {
        initWithView(mvpViewImpl)

        // Delete and download events share one handler, so the status code alone decides the
        // reaction, whichever stream sent it.
        deleteStatusDisposable = OfflineMapHelper.observableDeleteStatus
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PresenterDeleteStatusConsumer { status: OfflineMapHelper.OfflineStatus -> this.onOfflineStatusChange(status) })

        downloadStatusDisposable = OfflineMapHelper.observableDownloadStatus
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PresenterDownloadStatusConsumer { status: OfflineMapHelper.OfflineStatus -> this.onOfflineStatusChange(status) })

        // Region lists requested through fetchRegionList arrive here and are shown as a dialog.
        listRegionsDisposable = OfflineMapHelper.observableListRegions
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PresenterRegionListConsumer { regions: List<TileRegion> -> mvpView?.showListDialog(regions) })

        MapUtils.loadMapStyle(mapboxMap, "mapbox://styles/mapbox/outdoors-v11", PresenterStyleListener(this))
    }

    /**
     * With pinch zoom off, the radius changes only through zoomTo. The map is centred on the last
     * known location at slider value 1 when one exists. The helper's current status is then
     * replayed so that a download already running shows its progress.
     */
    private fun onInitialStyleLoaded(style: Style) {

                // Settings
                mapView.gestures.pinchToZoomEnabled = false
                mapView.compass.enabled = false
                mapView.location.enabled = true

                val location =
                    ReverLocationManager.getInstance(context).location
                location?.let {
                    zoomTo(1f, Point.fromLngLat(it.longitude, it.latitude))
                }

                setCurrentStatus()
    }

    // Status codes as reported by OfflineMapHelper
    private fun onOfflineStatusChange(offlineStatus: OfflineMapHelper.OfflineStatus) {
        // Codes by effect: 0 hides spinners, 1 shows progress, 2 persists the pending region, 3
        // reports and drops it, 4 deletes the deleted region's record and reports.
        when (offlineStatus.status) {
            0 -> {
                mvpView?.hideLoading()
                mvpView?.hideDeleteLoading()
            }
            1 -> {
                mvpView?.showLoading()
                mvpView?.setDownloadPercentage(offlineStatus.percentage)
            }
            2 -> {
                mvpView?.hideLoading()
                offlineMapRegion?.save()
                // setCurrentStatus replays currentStatus, so a status left in place after being
                // handled would be handled again there.
                OfflineMapHelper.setNormalOfflineStatus()
            }
            3 -> {
                mvpView?.showResultDialog(offlineStatus.message)
                OfflineMapHelper.setNormalOfflineStatus()
                offlineMapRegion = null
            }
            4 -> {
                mvpView?.hideDeleteLoading()
                // The deleted tile region's id is used as the record name to find and delete its
                // stored bounds.
                offlineStatus.offlineRegion?.let { OfflineMapRegion.getByName(it.id)?.delete() }
                mvpView?.showResultDialog(offlineStatus.message)
                OfflineMapHelper.setNormalOfflineStatus()
            }
        }
    }

    /**
     * Replays the helper's last status as if it had just arrived, and moves the map through
     * navigateTo if that status names a region.
     */
    private fun setCurrentStatus() {
        onOfflineStatusChange(OfflineMapHelper.currentStatus)
        OfflineMapHelper.currentStatus.offlineRegion?.let {
            navigateTo(it)
        }
    }

    fun cancelDownload() {
        OfflineMapHelper.cancelDownloading()
    }

    /**
     * The delete spinner stays until status 0 or 4 hides it.
     */
    fun deleteRegion(offlineRegion: TileRegion) {
        mvpView?.showDeleteLoading()
        OfflineMapHelper.deleteRegion(offlineRegion, context)
    }

    /**
     * When offline, only a message is shown and no record is created. Otherwise the record covers
     * exactly what the camera shows. For example, a southwest corner of (-1, 50) and a northeast
     * corner of (1, 52) store west -1, east 1, south 50 and north 52. Tiles are requested for zoom
     * levels 5 to 14.
     */
    fun downloadRegion(regionName: String, styleUrl: String) {
        val connected = Common.isOnline(context)
        if (!connected) {
            mvpView?.showMessage(context.getString(R.string.check_internet_connection))
            return
        }

        val cameraState = mapboxMap.cameraState
        val bounds = mapboxMap.coordinateBoundsForCamera(cameraState.toCameraOptions())

        offlineMapRegion = OfflineMapRegion()
        offlineMapRegion?.name = regionName
        offlineMapRegion?.mapStyle = styleUrl
        offlineMapRegion?.west = bounds.southwest.longitude()
        offlineMapRegion?.east = bounds.northeast.longitude()
        offlineMapRegion?.north = bounds.northeast.latitude()
        offlineMapRegion?.south = bounds.southwest.latitude()

        val descriptor = TilesetDescriptorOptions.Builder()
            .styleURI(styleUrl)
            .minZoom(5)
            .maxZoom(14)
            .build()

        // Closed ring around the visible bounds
        val points = listOf(
            bounds.northeast,
            CoordinateUtils.getSouthEast(bounds),
            bounds.southwest,
            CoordinateUtils.getNorthWest(bounds),
            bounds.northeast
        )

        // Polygon.fromLngLats takes a list of rings; the single ring here is the outer boundary.
        val polygon = Polygon.fromLngLats(listOf(points))
        Timber.d("Download region definition: NorthEast: ${bounds.northeast}, SouthWest: ${bounds.southwest}, Style: ${mapboxMap.style?.styleURI}")
        OfflineMapHelper.downloadRegion(regionName, descriptor, polygon, context)
    }

    fun fetchRegionList() {
        OfflineMapHelper.requestRegionList()
    }

    /**
     * Loads the region's stored style and hands the stored bounds to the style listener. Any
     * exception in the lookup or the style call is logged, and the camera stays where it was.
     */
    fun navigateTo(offlineRegion: TileRegion) {
        try {
            val offlineRegionMap = OfflineMapRegion.getByName(offlineRegion.id)
            val bounds = CoordinateBounds(
                Point.fromLngLat(offlineRegionMap.west, offlineRegionMap.south),
                Point.fromLngLat(offlineRegionMap.east, offlineRegionMap.north)
            )

            mapboxMap.loadStyleUri(offlineRegionMap.mapStyle, PresenterBoundsStyleListener(this, bounds))
        } catch (ex: Exception) {
            Timber.e(ex, "Error getting offline region to move map to it")
        }
    }

    /**
     * A null URL is ignored and the current style is kept.
     */
    fun setStyle(styleUrl: String?) {
        styleUrl?.let {
            mapboxMap.loadStyleUri(styleUrl, PresenterStyleLoadedListener(this))
        }
    }

    /**
     * Call this when the screen goes away; the streams belong to OfflineMapHelper and keep their
     * subscribers until they are disposed.
     */
    fun unsubscribe() {
        deleteStatusDisposable.dispose()
        downloadStatusDisposable.dispose()
        listRegionsDisposable.dispose()
    }

    /**
     * The radius is sliderValue × 10 km around the current camera centre, and the camera eases
     * there over 500 ms. A given center replaces the fitted camera's centre, but not the point the
     * radius is measured from. For slider 2: zoom 1.2 rounds up to 2, and times 50 gives 100. The
     * radius is 20000 m, about 12.4 mi, shown as 12. The size is ceil(100/50)×50 = 100, so the
     * message reads "12mi Zoom / ~100 MB".
     */
    fun zoomTo(sliderValue: Float, center: Point? = null) {
        val zoom = sliderValue * 30f / 50f
        var zoomFinal = ceil(zoom.toDouble()).toInt()
        zoomFinal *= 50

        val radius = sliderValue * 10000.0

        val cameraState = mapboxMap.cameraState
        val bounds = CoordinateUtils.getBoundsForRadius(cameraState.center, radius)
        val builder = mapboxMap.cameraForCoordinateBounds(bounds).toBuilder()
        center?.let {
            builder.center(it)
        }
        mapboxMap.easeTo(
            builder.build(),
            MapAnimationOptions.Builder().duration(500L).build()
        )

        val radiusInMiles = radius / 1000 * 0.621371
        val sizeInMb = ceil(zoomFinal / 50f).toInt() * 50
        mvpView?.setRegionDetailMessage("${radiusInMiles.roundToInt()}mi Zoom / ~$sizeInMb MB")
    }

    /**
     * With duration 0 the camera jumps, without animation, to a view fitted to the bounds and
     * centred on their middle.
     */
    private fun flyToBounds(bounds: CoordinateBounds) {
        val cameraUpdate: CameraOptions =
            mapboxMap.cameraForCoordinateBounds(bounds).toBuilder()
                .center(CoordinateUtils.getCenter(bounds))
                .build()
        mapboxMap.flyTo(
            cameraUpdate,
            MapAnimationOptions.Builder().duration(0).build()
        )
    }

    companion object {
        // Static entry points of the style and Rx helper classes.
        @JvmStatic
        fun onInitialStyleLoaded(presenter: OfflineMapsPresenter, style: Style) = presenter.onInitialStyleLoaded(style)

        /**
         * The loaded style is ignored; only the current status is replayed.
         */
        @JvmStatic
        fun onSetStyleLoaded(presenter: OfflineMapsPresenter, style: Style) = presenter.setCurrentStatus()

        @JvmStatic
        fun flyToRegionBounds(presenter: OfflineMapsPresenter, bounds: CoordinateBounds, style: Style) = presenter.flyToBounds(bounds)

        /**
         * Each accept method only invokes the given function with the value and returns nothing.
         */
        @JvmStatic
        fun acceptDeleteStatus(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptDownloadStatus(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptListRegions(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }
    }
}
