package com.cyvono.rever.manager

import android.content.Context
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.common.Cancelable
import com.mapbox.common.NetworkRestriction
import com.mapbox.common.TileRegion
import com.mapbox.common.TileRegionError
import com.mapbox.common.TileRegionErrorType
import com.mapbox.common.TileRegionLoadOptions
import com.mapbox.common.TileRegionLoadProgress
import com.mapbox.common.TileStore
import com.mapbox.geojson.Geometry
import com.mapbox.maps.GlyphsRasterizationMode
import com.mapbox.maps.OfflineManager
import com.mapbox.maps.StylePack
import com.mapbox.maps.StylePackError
import com.mapbox.maps.StylePackLoadOptions
import com.mapbox.maps.StylePackLoadProgress
import com.mapbox.maps.TilesetDescriptorOptions
import com.cyvono.rever.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import kotlin.math.roundToLong

/**
 * Offline map regions of the map SDK: downloads a region (its style pack and its tiles), lists and deletes the stored
 * regions, and reports each step as an [OfflineStatus] on its streams. Status codes: 0 idle, 1 downloading,
 * 2 download complete, 3 download failed, 4 deleted.
 */
object OfflineMapHelper {
    const val STATUS_NORMAL = 0
    const val STATUS_DOWNLOAD = 1
    const val STATUS_DOWNLOAD_COMPLETE = 2
    const val STATUS_DOWNLOAD_ERROR = 3
    const val STATUS_DELETE_COMPLETE = 4

    /** One status snapshot; percentage runs from 0 to 100. */
    class OfflineStatus(val status: Int, val message: String, val percentage: Double, val offlineRegion: TileRegion?)

    private val downloadStatusNotifier = PublishSubject.create<OfflineStatus>()
    private val deleteStatusNotifier = PublishSubject.create<OfflineStatus>()
    private val subjectListRegions = PublishSubject.create<List<TileRegion>>()
    private val tileStore: TileStore by lazy { TileStore.create() }
    private val offlineManager: OfflineManager by lazy { OfflineManager() }

    var currentStatus = OfflineStatus(STATUS_NORMAL, "", 0.0, null)
        private set
    private var downloadingRegion: String? = null
    private var downloadCancelable: Cancelable? = null
    private var stylePackCancelable: Cancelable? = null

    val observableDeleteStatus: Observable<OfflineStatus>
        get() = deleteStatusNotifier

    val observableDownloadStatus: Observable<OfflineStatus>
        get() = downloadStatusNotifier

    val observableListRegions: Observable<List<TileRegion>>
        get() = subjectListRegions

    /** Back to idle, without telling the subscribers. */
    fun setNormalOfflineStatus() {
        currentStatus = OfflineStatus(STATUS_NORMAL, "", 0.0, null)
    }

    private fun publish(status: OfflineStatus) {
        currentStatus = status
        downloadStatusNotifier.onNext(status)
    }

    /**
     * Loads the style pack of the descriptor's style and the tiles the geometry covers at its zoom levels, as a region
     * stored under [regionName].
     */
    fun downloadRegion(regionName: String, descriptorOptions: TilesetDescriptorOptions, geometry: Geometry, context: Context) {
        downloadingRegion = regionName
        publish(OfflineStatus(STATUS_DOWNLOAD, "", 0.0, null))
        val styleUri = descriptorOptions.styleURI
        if (styleUri != null) {
            stylePackCancelable = offlineManager.loadStylePack(
                styleUri,
                StylePackLoadOptions.Builder()
                    .glyphsRasterizationMode(GlyphsRasterizationMode.IDEOGRAPHS_RASTERIZED_LOCALLY)
                    .metadata(Value(regionName))
                    .build(),
                StylePackProgressCallback(),
                OfflineStylePackCallback()
            )
        }
        val options = TileRegionLoadOptions.Builder()
            .geometry(geometry)
            .descriptors(listOf(offlineManager.createTilesetDescriptor(descriptorOptions)))
            .metadata(Value(regionName))
            .acceptExpired(true)
            .networkRestriction(NetworkRestriction.NONE)
            .build()
        downloadCancelable = tileStore.loadTileRegion(
            regionName, options, TileRegionProgressCallback(), OfflineTileRegionCallback(context.applicationContext, regionName)
        )
    }

    /** Stops the running download; what was loaded so far stays, reported as complete. */
    fun cancelDownloading() {
        downloadingRegion = null
        downloadCancelable?.cancel()
        stylePackCancelable?.cancel()
        downloadCancelable = null
        stylePackCancelable = null
        publish(OfflineStatus(STATUS_DOWNLOAD_COMPLETE, "", 0.0, currentStatus.offlineRegion))
    }

    fun deleteRegion(region: TileRegion, context: Context) {
        tileStore.removeTileRegion(region.id) { result ->
            val message = if (result.isValue) context.getString(R.string.deleting_complete)
            else result.error?.message ?: context.getString(R.string.error_unknown)
            deleteStatusNotifier.onNext(OfflineStatus(STATUS_DELETE_COMPLETE, message, 0.0, region))
        }
    }

    /** The stored regions arrive on [observableListRegions]. */
    fun requestRegionList() {
        tileStore.getAllTileRegions(OfflineMapTileRegionsCallback())
    }

    @JvmStatic
    fun onTileRegions(expected: Expected<TileRegionError, List<TileRegion>>) {
        val regions = expected.value
        if (regions != null) {
            subjectListRegions.onNext(regions)
        } else {
            Timber.e("Listing offline regions failed: %s", expected.error)
            subjectListRegions.onNext(emptyList())
        }
    }

    @JvmStatic
    fun onTileRegionLoadProgress(progress: TileRegionLoadProgress) {
        if (downloadingRegion == null) return
        val required = progress.requiredResourceCount
        val percentage = if (required > 0) 100.0 * progress.completedResourceCount / required else 0.0
        // Completion is reported by the region callback only.
        if (percentage < 100.0) publish(OfflineStatus(STATUS_DOWNLOAD, "", (percentage * 100).roundToLong() / 100.0, null))
    }

    @JvmStatic
    fun onTileRegionResult(context: Context, regionId: String, expected: Expected<TileRegionError, TileRegion>) {
        val region = expected.value
        if (region != null) {
            downloadingRegion = null
            downloadCancelable = null
            publish(OfflineStatus(STATUS_DOWNLOAD_COMPLETE, String.format(context.getString(R.string.region_downloaded), regionId), 100.0, region))
            return
        }
        val error = expected.error
        // A cancel has already been reported by cancelDownloading.
        if (error?.type == TileRegionErrorType.CANCELED || downloadingRegion != regionId) return
        downloadingRegion = null
        downloadCancelable = null
        Timber.e("Offline region %s failed: %s", regionId, error)
        publish(OfflineStatus(STATUS_DOWNLOAD_ERROR, context.getString(R.string.check_internet_connection), 0.0, null))
    }

    @JvmStatic
    fun onStylePackLoadProgress(progress: StylePackLoadProgress) {
        Timber.d("Style pack: %d of %d resources", progress.completedResourceCount, progress.requiredResourceCount)
    }

    @JvmStatic
    fun onStylePackResult(expected: Expected<StylePackError, StylePack>) {
        stylePackCancelable = null
        if (expected.isError) Timber.e("Style pack load failed: %s", expected.error)
    }
}
