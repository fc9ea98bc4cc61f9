/*
 * Holds the state behind a track screen: it flips favourite flags on discovered places, loads
 * discovery tag groups and links each group with its children and parent, finds a ride locally or
 * fetches it with its reactions, and turns a geo-referenced PDF into a cropped map bitmap plus an
 * optional legend bitmap written to files. Subscriptions are collected in one CompositeDisposable
 * that onCleared disposes. PDF imports are tracked per PdfDataModel in activePdfs, and each PdfJob
 * holds a progress value. extractPdfData raises that value to 20, 40 and 60, and a five-second
 * timer then moves it toward 95. The final save stage reads the job's isDisposed flag to decide
 * whether to keep or delete the result. Results reach observers through pdfData, which carries the
 * model with null on success or with a message on failure, and through pdfProgress.
 */
package com.cyvono.rever.ui.track

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mapbox.geojson.Point
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.DiscoverPlace
import com.cyvono.rever.data.model.DiscoveryGroup
import com.cyvono.rever.data.model.DiscoveryGroupCollection
import com.cyvono.rever.data.model.GeoPoint
import com.cyvono.rever.data.model.PdfDataModel
import com.cyvono.rever.data.model.ReactionCollection
import com.cyvono.rever.data.model.RemoteRide
import com.cyvono.rever.data.model.FeedRideCollection
import com.cyvono.rever.data.model.Ride
import com.cyvono.rever.utils.Common
import com.cyvono.rever.utils.CoordinateUtils
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.ErrorUtils
import com.cyvono.rever.utils.FileStorage
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.function.BiFunction
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import org.dorvivan.cds.PDFRectangle
import org.dorvivan.model.PDFDocument
import org.dorvivan.model.PdfBounds
import timber.log.Timber

class TrackViewModel : ViewModel() {

    /**
     * Collects the subscriptions made here, including the nested ones started inside other
     * callbacks, so that onCleared can stop them with one call.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Created empty on first access; nothing in this class ever sets a value on it.
     */
    val showDiscoverTutorial: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * The first read of this property starts a load through getDiscoveryGroups, so merely
     * observing it triggers the request, or the empty offline branch; later reads return the same
     * instance without reloading.
     */
    val discoveryGroups: MutableLiveData<List<DiscoveryGroup>> by lazy {
        val data = MutableLiveData<List<DiscoveryGroup>>()
        getDiscoveryGroups(data)
        data
    }

    /**
     * Carries the outcome of a PDF import: the model with null on success, or with a message such
     * as the not-geo-referenced or canceled text on failure.
     */
    val pdfData = MutableLiveData<Pair<PdfDataModel, String?>>()
    val pdfProgress = MutableLiveData<TrackViewModel.PdfProgress>()
    /**
     * Maps each tracked import to its PdfJob; entries are removed only by clearPdf or completePdf,
     * so processingPdfs stays true until one of them runs.
     */
    private val activePdfs = HashMap<PdfDataModel, PdfJob>()

    /**
     * Indexes every group seen so far by id; child and parent lookups in getDiscoveryGroupsOnline
     * go through it, so groups from earlier loads still resolve.
     */
    var dataMap: MutableMap<Long, DiscoveryGroup> = HashMap()

    /**
     * Callbacks run on the main thread, because the request is observed there for both success and
     * error; on error the flag is left unchanged and onComplete gets false.
     */
    fun toggleFavorite(place: DiscoverPlace, onComplete: (Boolean, DiscoverPlace) -> Unit = { _, _ -> }) {
        // A remoteId of 0 is rejected before any request is made, with onComplete(false, place).
        if (place.remoteId == 0L) {
            onComplete(false, place)
            return
        }

        // The current flag picks the call: a favorited place is unfavorited, otherwise it is
        // favorited.
        val favoriteUpdateObservable = if (place.isFavorited) {
            ReverWebService.getInstance().service
                .unfavoriteRide(place.remoteId)
        } else {
            ReverWebService.getInstance().service
                .favoriteRide(place.remoteId)
        }

        val disposable = favoriteUpdateObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TrackViewModelFavoriteStateConsumer { remoteRideCol: FeedRideCollection? ->
                place.isFavorited = if (remoteRideCol != null && !EmptyUtils.isListEmpty(remoteRideCol.remoteRideCollection)) {
                    remoteRideCol.remoteRideCollection!![0].isFavorited
                } else {
                    !place.isFavorited
                }
                onComplete(true, place)
            }, TrackViewModelErrorConsumer { throwable: Throwable ->
                Timber.d(throwable, ErrorUtils.parseError(throwable))
                onComplete(false, place)
            })

        compositeDisposable.add(disposable)
    }


    /**
     * Reloads into the shared discoveryGroups LiveData only when online; offline it does nothing,
     * so the list already posted stays as it is.
     */
    fun getDiscoveryGroups_2() {
        if (Common.isOnline(ReverApp.getInstance().applicationContext))
        getDiscoveryGroupsOnline(discoveryGroups)
    }

    /**
     * The source is chosen by connectivity at call time, not re-checked later.
     */
    private fun getDiscoveryGroups(data: MutableLiveData<List<DiscoveryGroup>>) {
        if (Common.isOnline(ReverApp.getInstance().applicationContext)) {
            getDiscoveryGroupsOnline(data)
        } else {
            getDiscoverGroupsOffline(data)
        }
    }

    /**
     * Leaves data untouched, so when offline or after a failed request observers receive no new
     * value.
     */
    private fun getDiscoverGroupsOffline(data: MutableLiveData<List<DiscoveryGroup>>) {
        // No offline source for discovery groups
    }

    /**
     * Fetches the tag groups and maps the collection to its list on the computation scheduler. The
     * consumer then merges the groups into dataMap, rebuilds childGroups from childIds, sets
     * parent names and posts the list. postValue is needed because the consumer runs off the main
     * thread.
     */
    private fun getDiscoveryGroupsOnline(data: MutableLiveData<List<DiscoveryGroup>>) {
        val disposable =
            ReverWebService.getInstance().service.fetchDiscoveryTagGroups()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(TrackViewModelDiscoveryGroupsMapper { discoveryCollection: DiscoveryGroupCollection -> discoveryCollection.discoveryGroups})


                .subscribe(TrackViewModelDiscoveryGroupsConsumer { list: List<DiscoveryGroup> ->
                    val newDataMap = list.associateBy { it.id }.toMutableMap()

                    // On later loads the new groups are merged into the existing map rather than
                    // replacing it, so ids missing from the new response stay available for child
                    // lookups.
                    if (dataMap.isNotEmpty()) {
                        newDataMap.forEach {
                            @Suppress("UNCHECKED_CAST")
                            dataMap.merge(it.key, it.value, TrackViewModelGroupsBiFunction {
                                    currentValue: DiscoveryGroup,
                                    newValue: DiscoveryGroup,
                                    -> currentValue.takeIf {
                                        if (currentValue.selected) {
                                            newValue.selected = true
                                        }
                                        true
                                    }?.let { newValue }
                            } as BiFunction<DiscoveryGroup, DiscoveryGroup, DiscoveryGroup?>)
                        }
                    } else {
                        // On the first load the new map simply becomes dataMap.
                        dataMap = newDataMap
                    }

                    // Runs after the merge so that dataMap already holds the updated objects when
                    // children and parents are resolved.
                    list.forEach {

                        // Groups without childIds keep whatever childGroups they had; otherwise
                        // the list is cleared and rebuilt, so repeated loads don't append
                        // duplicates.
                        if (it.childIds.isNotEmpty()) {
                            if (it.childGroups.isNotEmpty()) {
                                it.childGroups.clear()
                            }
                            it.childIds.forEach {  childnum  ->
                                val id = childnum.toLong()
                                val child =  dataMap[id]
                                if (child != null) {
                                    // Each child is added as a copy whose parentId is this group's
                                    // id, so the entry shared through dataMap keeps its own
                                    // parentId.
                                    it.childGroups.add(child.copy(parentId= it.id))
                                }
                            }
                        }

                        // Only positive parentIds are looked up; a parent missing from dataMap
                        // leaves parent as it was.
                        if (it.parentId > 0) dataMap[it.parentId]?.let { item ->
                            it.parent = item.name
                        }
                    }
                    // The posted list is the freshly fetched one, not the merged map values.
                    data.postValue(list)
                }, TrackViewModelErrorConsumer { throwable: Throwable ->
                    Timber.d(throwable)
                    // On failure it falls back to the offline path, which posts nothing.
                    getDiscoverGroupsOffline(data)
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Reports a ride for the place through onComplete. A stored Ride whose ride file exists is
     * converted to a RemoteRide and reported from the outer completion. Otherwise the ride is
     * requested, then its reactions, and the callback fires from the inner reaction subscriber
     * instead.
     */
    fun getDiscoveredRide(place: DiscoverPlace,
                          onComplete: (Boolean, RemoteRide?) -> Unit = { _, _ -> }) {
        // Holds either the local conversion or the remote one built after the reaction fetch; the
        // outer error path passes whatever it holds at that moment.
        var discoveredRide: RemoteRide? = null
        var fetchingRemote = false
            // The action runs on the io scheduler, so the database lookup and the file check
            // happen off the main thread.
            val disposable = Completable.fromAction {
                val localRide = Ride.getRideByRemoteId(place.remoteId)
                // A local record alone is not enough: its ride file must also exist, otherwise the
                // route is fetched again.
                if (localRide != null && GeoPoint.rideFileExists(localRide)) {
                    Timber.d("Got local route for id: ${place.remoteId}")
                    val remoteRide = RemoteRide()
                    remoteRide.syncFromLocalRide(localRide)
                    discoveredRide = remoteRide
                    return@fromAction
                }

                Timber.d("Fetching route for id: ${place.remoteId}")
                // Set before the nested requests start, because the outer completion fires as soon
                // as this action returns; with this flag set, that completion skips its callback
                // and leaves reporting to the nested subscribers.
                fetchingRemote = true
                val rideDisposable = ReverWebService.getInstance().service
                    .getRide(place.remoteId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .subscribe(TrackViewModelDiscoveredRideConsumer { ride: Ride ->
                        val reactionDisposable = ReverWebService.getInstance().service
                            .getRideReactions(place.remoteId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(TrackViewModelReactionConsumer { reactionResp: ReactionCollection ->
                                ride.reactionType = reactionResp.rideReactionType
                                // liked is derived from whether a reaction type is present, so a
                                // null type means not liked.
                                ride.liked = (reactionResp.rideReactionType != null)
                                ride.likesCount = reactionResp.reactionsCount
                                ride.topReactions = reactionResp.topReactions
                                // The ride is saved with its reaction fields before it is
                                // converted, so the stored record carries them too.
                                ride.save()
                                Timber.d("Got remote route for id: ${place.remoteId}")
                                val rRide = RemoteRide()
                                rRide.syncFromLocalRide(ride)
                                discoveredRide = rRide
                                onComplete(true, rRide)
                            }, TrackViewModelDiscoveredRideErrorConsumer { throwable: Throwable ->
                                Timber.d(throwable, "Could not get Ride Reactions for DiscoverPlace Ride")
                                onComplete(false, null)
                            })

                        // Nested disposables join the same composite, so clearing the ViewModel
                        // also stops these inner requests.
                        compositeDisposable.add(reactionDisposable)
                    }, TrackViewModelDiscoveredRideErrorConsumer { throwable: Throwable ->
                        Timber.d(throwable, "Could not get Ride for DiscoverPlace")
                        onComplete(false, null)
                    })

                compositeDisposable.add(rideDisposable)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reports only the local result; when a remote fetch was started, the nested
                    // subscribers report instead.
                    if (!fetchingRemote) onComplete(true, discoveredRide)
                }, TrackViewModelDiscoveredRideErrorConsumer { throwable: Throwable ->
                    Timber.d(throwable, "Could not get Ride for DiscoverPlace")
                    onComplete(false, discoveredRide)
                })


        compositeDisposable.add(disposable)
    }

    /**
     * True while any import is tracked, including canceled ones that have not yet been cleared or
     * completed.
     */
    fun processingPdfs(): Boolean {
        return activePdfs.isNotEmpty()
    }

    /**
     * Processing PDFs
     */
    fun parsePdf(dataModel: PdfDataModel, pdfFile: File, density: Int) {
        // Extraction runs on the computation scheduler. On success a five-second progress timer
        // starts, and the three image saves are zipped. When they finish, the bitmaps are
        // recycled, the source PDF is deleted, and the model is either saved and posted as a
        // success or cleared if the job was disposed meanwhile.
        var infoDisposable: Disposable? = null
        var optimizeDisposable: Disposable? = null
        // Optional wraps the nullable result because an RxJava 2 Single cannot emit null; an empty
        // Optional means extraction failed.
        val pdfDisposable = Single.fromCallable {
            Optional.ofNullable(extractPdfData(dataModel, pdfFile, density))
        }
            .subscribeOn(Schedulers.computation())
            .subscribe(TrackViewModelImportConsumer { optData: Optional<PdfMetaData> ->
                if (!optData.isPresent) {
                    Timber.d("PDF - metadata is null")
                    pdfData.postValue(Pair(dataModel, "Error processing PDF"))
                    return@TrackViewModelImportConsumer Unit
                }

                val pdfMetaData = optData.get()
                // A model whose mapCoordinates are null or empty is reported as not
                // geo-referenced, and no timer or saves start.
                if (pdfMetaData.dataModel.mapCoordinates.isNullOrEmpty()) {
                    Timber.d("PDF - missing coordinates")
                    pdfData.postValue(Pair(dataModel, "This PDF is not Geo-Referenced"))
                    return@TrackViewModelImportConsumer Unit
                }

                // A missing job counts as disposed, so the timer posts nothing for it. Each tick
                // moves progress a third of the way to 95 with integer division. Starting from the
                // 60 set by extractPdfData, it goes 60 → 71 → 79 → 84 → 87 → 89 → 91 → 92 → 93 and
                // then stays at 93 once the gap is under 3.
                val infoProgress: (Long) -> Unit = {
                    val progress = activePdfs[pdfMetaData.dataModel]?.progress ?: 60
                    val isDisposed = activePdfs[pdfMetaData.dataModel]?.isDisposed ?: true
                    if (progress < 95 && !isDisposed) {
                        val prog = progress + (95 - progress) / 3
                        activePdfs[pdfMetaData.dataModel]?.progress = prog
                        pdfProgress.postValue(PdfProgress(pdfMetaData.dataModel, "Optimizing…", prog))
                    }
                }

                // interval ticks on RxJava's computation scheduler by default and keeps ticking
                // until disposed.
                infoDisposable = Observable.interval(5, TimeUnit.SECONDS).subscribe(TrackViewModelPdfProgressConsumer(infoProgress))

                // Save the map, legend and icon images
                val saveMapImage = Flowable.fromCallable(PdfMapImageCallable(pdfMetaData))
                val saveLegendImage = Flowable.fromCallable(PdfLegendImageCallable(pdfMetaData))
                val saveIconImage = Flowable.fromCallable(PdfMetaDataParsedCallable(pdfMetaData))

                optimizeDisposable = Flowable.zip(
                    saveMapImage,
                    saveLegendImage,
                    saveIconImage,
                    DorviVanCombiner()
                )
                    .parallel()
                    .runOn(Schedulers.io())
                    .sequential()
                    .subscribe(TrackViewModelPdfSyncConsumer { _: Unit ->
                        pdfMetaData.mapImage.recycle()
                        pdfMetaData.legendImage?.recycle()
                        pdfMetaData.dataModel.deletePdfFile()
                        val job = activePdfs[pdfMetaData.dataModel]
                        if (job != null && !job.isDisposed) {
                            // The stored size sums only the map and legend files; the icon file is
                            // not counted.
                            pdfMetaData.dataModel.size = pdfMetaData.dataModel.mapImageFile.length() +
                                    pdfMetaData.dataModel.legendImageFile.length()
                            pdfMetaData.dataModel.save()
                            pdfData.postValue(Pair(pdfMetaData.dataModel, null))
                        } else {
                            clearPdf(pdfMetaData.dataModel)
                        }
                    })

                // Local vals are needed because captured vars can't be smart-cast to non-null.
                val timer = infoDisposable
                val optimize = optimizeDisposable
                if (timer != null && optimize != null)
                    compositeDisposable.addAll(timer, optimize)

            }, TrackViewModelErrorConsumer { throwable: Throwable ->
                Timber.d(throwable)
                pdfData.postValue(Pair(dataModel, "Error processing PDF"))
            })

        // Registering the job makes processingPdfs true and lets cancelPdf, clearPdf and
        // completePdf find it by model.
        activePdfs[dataModel] = PdfJob(pdfDisposable, infoDisposable, optimizeDisposable)
        compositeDisposable.add(pdfDisposable)
    }

    /**
     * Disposes the job but keeps it in activePdfs, so processingPdfs stays true until clearPdf or
     * completePdf runs. A model that is not tracked is ignored without posting anything. Once
     * disposed, the save stage takes its clearPdf branch if it still runs.
     */
    fun cancelPdf(pdf: PdfDataModel) {
        if (activePdfs.containsKey(pdf)) {
            activePdfs[pdf]?.dispose()
            pdfData.postValue(Pair(pdf, "PDF import canceled"))
        }
    }

    /**
     * Deletes the model's files and record, then stops and forgets its job. Any exception,
     * including one from the deletes, is logged and swallowed; if it happens before the remove,
     * the entry stays in activePdfs.
     */
    fun clearPdf(pdf: PdfDataModel) {
        try {
            pdf.deleteFiles()
            pdf.delete()
            activePdfs[pdf]?.dispose()
            activePdfs.remove(pdf)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Forgets the job without touching files or the record; disposing here also sets its progress
     * to 0 and isDisposed to true.
     */
    fun completePdf(pdf: PdfDataModel) {
        try {
            activePdfs[pdf]?.dispose()
            activePdfs.remove(pdf)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Estimates the geographic corners of the whole page from the four map corner coordinates and
     * the map's position on the page. The corners are moved into a frame centred on the map and
     * rotated upright using the edge angles. Each is then extended outward by the page margins at
     * a degrees-per-unit rate taken from the map width and height, and the rotation and
     * translation are undone. mapCoordinates must have at least four entries. The result is four
     * [longitude, latitude] pairs in the order p2d, p3d, p4d, p1d.
     */
    private fun getLegendCoordinateBounds(pageRect: PDFRectangle,
                                          mapBounds: PdfBounds
    ): ArrayList<List<Double>> {
        val viewBounds = mapBounds.viewBounds
        val mapCoordinates = mapBounds.mapCoordinates
        val p1 = mapCoordinates[0].let {
            Point.fromLngLat(it.longitude, it.latitude)
        }
        val p2 = mapCoordinates[1].let {
            Point.fromLngLat(it.longitude, it.latitude)
        }
        val p3 = mapCoordinates[2].let {
            Point.fromLngLat(it.longitude, it.latitude)
        }
        val p4 = mapCoordinates[3].let {
            Point.fromLngLat(it.longitude, it.latitude)
        }

        // Angles for getting ReferencePointBounds
        val angleShearX = CoordinateUtils.angleH(p1, p2)
        val angleShearXPrime = CoordinateUtils.angleH(p4, p3)
        val angleShearY = CoordinateUtils.angleV(p1, p4)
        val angleShearYPrime = CoordinateUtils.angleV(p2, p3)
        // The centre is the midpoint of the midpoints of the two diagonals, p4–p2 and p1–p3.
        val rotationPoint = CoordinateUtils.middle(
            CoordinateUtils.middle(p4, p2), CoordinateUtils.middle(p1, p3))

        // Transform reference points to new coordinate system...
        // ... with origin point @ center and new axis for X & Y...
        // ... that follow shearX (angleX) and shearY (angleY)
        val p1a = CoordinateUtils.translateToCoordinateSystem(p4, rotationPoint)
        val p2a = CoordinateUtils.translateToCoordinateSystem(p1, rotationPoint)
        val p3a = CoordinateUtils.translateToCoordinateSystem(p2, rotationPoint)
        val p4a = CoordinateUtils.translateToCoordinateSystem(p3, rotationPoint)

        // Straighten by inverting the PDF rotation increases
        val p1b = CoordinateUtils.rotateCoordinateSystem(p1a, angleShearY, angleShearXPrime)
        val p2b = CoordinateUtils.rotateCoordinateSystem(p2a, angleShearY, angleShearX)
        val p3b = CoordinateUtils.rotateCoordinateSystem(p3a, angleShearYPrime, angleShearX)
        val p4b = CoordinateUtils.rotateCoordinateSystem(p4a, angleShearYPrime, angleShearXPrime)

        // Calculate x-axis and y-axis increase per pixel...
        // ...to estimate each pixel coordinate
        val xBoundRange = (viewBounds.end - viewBounds.start).toDouble()
        val yBoundRange = (viewBounds.top - viewBounds.bottom).toDouble()
        val xLongIncreasePerPxEst1 = (p3b.longitude()-p2b.longitude())/xBoundRange
        val xLongIncreasePerPxEst2 = (p4b.longitude()-p1b.longitude())/xBoundRange
        val yLatIncreasePerPxEst1 = (p2b.latitude()-p1b.latitude())/yBoundRange
        val yLatIncreasePerPxEst2 = (p3b.latitude()-p4b.latitude())/yBoundRange

        // Offsets from the map bounds to the page edges
        val topOffset = (pageRect.height - viewBounds.top).toDouble()
        val bottomOffset = (-viewBounds.bottom).toDouble()
        val leftOffset = (-viewBounds.start).toDouble()
        val rightOffset = (pageRect.width - viewBounds.end).toDouble()

        // Estimate the coordinates of the page corners (approx.)
        // ...so we can determine the rotation and transform...
        // ...of the legend by calculating its corner locations
        val estRefP1a = Point.fromLngLat(
            p1b.longitude()+(leftOffset*xLongIncreasePerPxEst2),
            p1b.latitude()+(bottomOffset*yLatIncreasePerPxEst1)
        )
        val estRefP1b = Point.fromLngLat(
            p2b.longitude()+(leftOffset*xLongIncreasePerPxEst1),
            p2b.latitude()+(topOffset*yLatIncreasePerPxEst1)
        )
        val estRefP2a = Point.fromLngLat(
            p3b.longitude()+(rightOffset*xLongIncreasePerPxEst1),
            p3b.latitude()+(topOffset*yLatIncreasePerPxEst2)
        )
        val estRefP2b = Point.fromLngLat(
            p4b.longitude()+(rightOffset*xLongIncreasePerPxEst2),
            p4b.latitude()+(bottomOffset*yLatIncreasePerPxEst2)
        )

        // ... then shift the rotation to return it to the original angle
        val p1c = CoordinateUtils.rotateCoordinateSystem(estRefP1a, -angleShearY, -angleShearXPrime)
        val p2c = CoordinateUtils.rotateCoordinateSystem(estRefP1b, -angleShearY, -angleShearX)
        val p3c = CoordinateUtils.rotateCoordinateSystem(estRefP2a, -angleShearYPrime, -angleShearX)
        val p4c = CoordinateUtils.rotateCoordinateSystem(estRefP2b, -angleShearYPrime, -angleShearXPrime)

        // ... and lastly put the axis back to the original coordinate system
        val inversedRotationPoint = CoordinateUtils.invert(rotationPoint)
        val p1d = CoordinateUtils.translateToCoordinateSystem(p1c, inversedRotationPoint)
        val p2d = CoordinateUtils.translateToCoordinateSystem(p2c, inversedRotationPoint)
        val p3d = CoordinateUtils.translateToCoordinateSystem(p3c, inversedRotationPoint)
        val p4d = CoordinateUtils.translateToCoordinateSystem(p4c, inversedRotationPoint)

        val legendCoordinateBounds = ArrayList<List<Double>>(4)
        legendCoordinateBounds.add(listOf(p2d.longitude(), p2d.latitude()))
        legendCoordinateBounds.add(listOf(p3d.longitude(), p3d.latitude()))
        legendCoordinateBounds.add(listOf(p4d.longitude(), p4d.latitude()))
        legendCoordinateBounds.add(listOf(p1d.longitude(), p1d.latitude()))

        return legendCoordinateBounds
    }

    /**
     * Opens the PDF and takes the first page's geo bounds; the largest bounds by area define the
     * map. Page 0 is rendered into a bitmap sized by density divided by the page's user unit,
     * capped at 10000 on the larger side, and then cropped to those bounds. When the page holds
     * more than those bounds, a second page-sized bitmap is rendered as the legend, with the map
     * area cleared. Progress goes to 20, 40 and 60. Any exception is logged and yields null, which
     * parsePdf reports as a processing error.
     */
    private fun extractPdfData(dataModel: PdfDataModel, pdfFile: File, density: Int): PdfMetaData? {
        try {
            val document = PDFDocument(pdfFile)
            document.documentInfo

            // Get PDF Area & Bounds
            val catalog = document.documentCatalog
            val pages = catalog.pages
            val bounds = catalog.getPdfBounds(pages.first())
            val userUnit = catalog.getUserUnit(pages.first())
            val pageRect = pages.first().mediaBox
            // scale multiplies page units into output pixels; e.g. density 2 with userUnit 1 makes
            // a 612-unit-wide page 1224 pixels wide before any cap.
            var scale = density / userUnit

            activePdfs[dataModel]?.progress = 20
            pdfProgress.postValue(PdfProgress(dataModel, "Processing PDF…", 20))

            val legendCoordinates = ArrayList<List<Double>>(4)
            val mapCoordinates = ArrayList<List<Double>>(4)
            // maxBy yields null for an empty list, which makes the method return null; on equal
            // areas the first region is kept.
            val unionBounds = bounds.maxBy {
                (it.viewBounds.end - it.viewBounds.start) *
                        (it.viewBounds.top - it.viewBounds.bottom)
            } ?: return null
            // Only the first four coordinates are read; fewer entries throw, and the catch turns
            // that into a null result.
            mapCoordinates.add(listOf(unionBounds.mapCoordinates[0].longitude, unionBounds.mapCoordinates[0].latitude))
            mapCoordinates.add(listOf(unionBounds.mapCoordinates[1].longitude, unionBounds.mapCoordinates[1].latitude))
            mapCoordinates.add(listOf(unionBounds.mapCoordinates[2].longitude, unionBounds.mapCoordinates[2].latitude))
            mapCoordinates.add(listOf(unionBounds.mapCoordinates[3].longitude, unionBounds.mapCoordinates[3].latitude))
            val unionBoundsArea = (unionBounds.viewBounds.end - unionBounds.viewBounds.start) *
                    (unionBounds.viewBounds.top - unionBounds.viewBounds.bottom)

            // If the page holds more than the map bounds, render a legend image and get its coordinates
            var reference: Bitmap? = null
            // A legend is made when there are several regions or the page area differs from the
            // largest region's area; a 612×792 page holding one 612×792 region skips it.
            if (bounds.size > 1 || (pageRect.width * pageRect.height) != unionBoundsArea) {
                // The legend bitmap uses page units, not the density scale, with each side
                // truncated to Int and capped at 10000.
                val refWidth = min(pageRect.width.toInt(), 10000)
                val refHeight = min(pageRect.height.toInt(), 10000)
                reference = Bitmap.createBitmap(refWidth, refHeight, Bitmap.Config.ARGB_8888)
                legendCoordinates.addAll(getLegendCoordinateBounds(pageRect, unionBounds))
            }

            // Size the map from the density (DPI)
            var originalWidth = pageRect.width * scale
            var originalHeight = pageRect.height * scale

            //  If original height/width is greater than 10,000 pixels...
            //  ...on any dimension, reset to a maximum of 10,000 on the...
            //  ...largest dimension while keeping proportions
            //  If the page size fits and is at least 1 px larger, use it unscaled
            var optimization = 0f
            // When either side exceeds 10000, both sides are divided by the larger side over
            // 10000, so the larger becomes exactly 10000. For example, 20000×15000 becomes
            // 10000×7500 with optimization 2, and scale is halved to match.
            if ((originalHeight > 10000) || (originalWidth > 10000)) {
                optimization = max(originalWidth, originalHeight) / 10000f
                originalWidth /= optimization
                originalHeight /= optimization
                scale /= optimization
                if (1f + originalWidth <= pageRect.width && pageRect.width <= 10000 &&
                    1f + originalHeight <= pageRect.height && pageRect.height <= 10000) {
                    originalWidth = pageRect.width
                    originalHeight = pageRect.height
                    // -1 marks a map bitmap drawn at page-unit size, so the crop below stays in
                    // page units and skips the scaling block.
                    optimization = -1f
                }
            }

            // Render Map onto Bitmap
            val map = Bitmap.createBitmap(
                originalWidth.toInt(), originalHeight.toInt(),
                Bitmap.Config.ARGB_8888)

            // With null clip and transform, Android's PdfRenderer scales the page to fill each
            // destination bitmap, so the same page fills both the map and the legend bitmap.
            val renderer = PdfRenderer(ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY))
            val mapPage = renderer.openPage(0)
            mapPage.render(map, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            if (reference != null)
                mapPage.render(reference, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            mapPage.close()
            renderer.close()

            activePdfs[dataModel]?.progress = 40
            pdfProgress.postValue(PdfProgress(dataModel, "Processing PDF…", 40))

            // The crop is measured in page units, with the top taken from the page's top edge. For
            // example, page height 792 with bounds top 742 and bottom 100 gives cropTop 50 and
            // cropHeight 642.
            var cropTop = (pageRect.height - unionBounds.viewBounds.top).toInt()
            var cropLeft = floor(unionBounds.viewBounds.start).toInt()
            var cropHeight = floor(unionBounds.viewBounds.top - unionBounds.viewBounds.bottom).toInt()
            var cropWidth = floor(unionBounds.viewBounds.end - unionBounds.viewBounds.start).toInt()

            // Make the union map area transparent...
            // ...so that it doesn't cover the legend...
            // ...and then crop the map to the union bounds
            if (reference != null) {
                // The origin is clamped at 0 and the size to the legend bitmap's dimensions.
                if (cropLeft < 0) cropLeft = 0
                if (cropTop < 0) cropTop = 0
                if (cropWidth > reference.width) cropWidth = reference.width
                if (cropHeight > reference.height) cropHeight = reference.height
                val pixels = IntArray(cropWidth * cropHeight)
                // Color.alpha(0) is 0, so every pixel in the region becomes fully transparent,
                // cutting the map area out of the legend.
                pixels.fill(Color.alpha(0))
                reference.setPixels(pixels, 0, cropWidth,
                    cropLeft, cropTop, cropWidth, cropHeight)
            }

            // Runs when no cap applied (optimization 0, original scale) or when the cap applied
            // (reduced scale), converting the page-unit crop into bitmap pixels. For example, with
            // scale 2 the crop above becomes top 100 and height 1284.
            if (optimization >= 0) {
                val scaledTop = (cropTop * scale).toInt()
                cropHeight = (cropHeight * scale).toInt()
                cropLeft = (cropLeft * scale).toInt()
                cropWidth = (cropWidth * scale).toInt()
                if (cropLeft < 0) cropLeft = 0
                cropTop = if (scaledTop >= 0) scaledTop else 0
                if (cropWidth > map.width) cropWidth = map.width
                if (cropHeight > map.height) cropHeight = map.height
            }

            // The rectangle must lie inside map, otherwise createBitmap throws and the method
            // returns null.
            val croppedMap = Bitmap.createBitmap(map, cropLeft,
                cropTop, cropWidth, cropHeight)
            map.recycle()

            // Update the metadata for optimization
            dataModel.mapCoordinates = mapCoordinates
            dataModel.legendCoordinates = legendCoordinates

            activePdfs[dataModel]?.progress = 60
            pdfProgress.postValue(PdfProgress(dataModel, "Processing PDF…", 60))
            return PdfMetaData(dataModel, croppedMap, reference)
        } catch (e: Exception) {
            Timber.d(e)
        }

        return null
    }

    override fun onCleared() {
        // Disposing the composite stops every subscription added to it, including timers and
        // nested requests; anything added afterwards is disposed at once.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Bundles the disposables of one import with its progress. dispose stops each one present and
     * sets progress to 0 and isDisposed to true, which the timer and the save stage check. Being a
     * data class, its equality covers only the three disposables, not progress or isDisposed.
     */
    private data class PdfJob(
        private val pdfDisposable: Disposable,
        private val timerDisposable: Disposable? = null,
        private var optimizeDisposable: Disposable? = null
    ) {
        var progress: Int = 0
        var isDisposed: Boolean = false

        fun dispose() {
            pdfDisposable.dispose()
            timerDisposable?.dispose()
            optimizeDisposable?.dispose()
            progress = 0
            isDisposed = true
        }
    }

    /**
     * Posted to pdfProgress; progress here takes the values 20, 40 and 60, then timer steps up to
     * 93.
     */
    data class PdfProgress(
        val pdf: PdfDataModel,
        var message: String,
        var progress: Int
    )

    /**
     * Carries the rendered bitmaps from extractPdfData to the save stage; legendImage is null when
     * there is one region and it covers the whole page.
     */
    class PdfMetaData(
        val dataModel: PdfDataModel,
        val mapImage: Bitmap,
        var legendImage: Bitmap?
    )

    // The consumers and mapper of this package hand each value to the function they wrap.
    companion object {
        /**
         * Each helper just invokes f with o; applyMapper returns the result and the others drop
         * it.
         */
        @JvmStatic fun invokeCallback(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun invokeHandler(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun invokeUpdate(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun applyMapper(f: Function1<Any?, Any?>, o: Any?): Any? = f.invoke(o)
        @JvmStatic fun onFavoriteStateLoaded(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun onDiscoveredRideSet(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun onRideReactionSent(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun onAdventureImported(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun onPdfSyncProgress(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun onPdfSynced(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }

        // The three image saves of parsePdf and the zip that waits for them.
        @JvmStatic fun saveMapImage(pdfMetaData: PdfMetaData): Any {
            // Writes the whole cropped map bitmap to mapImageFile; Unit is returned because a
            // callable feeding an RxJava 2 Flowable must not produce null.
            FileStorage.saveBitmapToFile(pdfMetaData.dataModel.mapImageFile, pdfMetaData.mapImage)
            return Unit
        }
        @JvmStatic fun saveLegendImage(pdfMetaData: PdfMetaData): Any {
            // With no legend nothing is written, but Unit is still returned, so zip gets a value
            // from each source.
            pdfMetaData.legendImage?.let { legendImage ->
                FileStorage.saveBitmapToFile(pdfMetaData.dataModel.legendImageFile, legendImage)
            }
            return Unit
        }
        @JvmStatic fun saveIconImage(pdfMetaData: PdfMetaData): Any {
            // The icon is a new 100×100 scaled copy of the map, with filtering on and the aspect
            // ratio not preserved.
            FileStorage.saveBitmapToFile(pdfMetaData.dataModel.iconImageFile,
                Bitmap.createScaledBitmap(pdfMetaData.mapImage, 100, 100, true))
            return Unit
        }
        /**
         * Only the first value is passed on; the save functions above each return Unit.
         */
        @JvmStatic fun zipFirstValue(mapSaved: Any?, legendSaved: Any?, iconSaved: Any?): Any? = mapSaved
        /**
         * Applies the two-argument function to a and b and returns its result.
         */
        @JvmStatic fun combine(f: Function2<Any?, Any?, Any?>, a: Any?, b: Any?): Any? = f.invoke(a, b)
    }

}
