/*
 * Backs a screen for adding, editing and deleting a user's bike. It exposes year, maker and model
 * lists as LiveData, records the user's picks, and sends the result to the web service. Maker and
 * model lists come from the web service when Common.isOnline reports a connection, and from local
 * storage otherwise or when the online request fails; either way they are sorted by title or name,
 * ignoring case, before being published. isMakeValid, isModelValid and isYearValid store the
 * positions and year that saveBike later reads, so they must succeed before saveBike can send
 * anything. Save and delete outcomes arrive on bikeSaveResponse and bikeDeleteResponse as a
 * success flag paired with an error message.
 */
package com.cyvono.rever.ui.garage.bike_edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.Bike
import com.cyvono.rever.data.model.BikeCredentials
import com.cyvono.rever.data.model.BikeMaker
import com.cyvono.rever.data.model.BikeMakerCollection
import com.cyvono.rever.data.model.BikeModel
import com.cyvono.rever.data.model.BikeModelCollection
import com.cyvono.rever.data.model.RidePhoto
import com.cyvono.rever.utils.Common
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

class VehicleOnboardingViewModel : ViewModel() {
    /**
     * Every subscription is added here so that onCleared can dispose of them all at once.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * remoteId of the chosen maker. -1 means no maker has been chosen, and fetchBikeModels then
     * returns without fetching.
     */
    private var selectedMakeId = -1L
    /**
     * Set only by isYearValid. It stays empty until a listed year is accepted, and bikeIsValid
     * rejects a save while it is empty.
     */
    private var selectedYear = ""
    var bikeName: String? = null
    /**
     * When set, a save sends the photo as an image part, and an update also copies it into the
     * bike's big and thumb images.
     */
    private var photoUrl: String? = null
    /**
     * Indexes into makersData and modelsData. -1 means nothing is chosen, and getOrNull in
     * saveBike then yields null.
     */
    private var selectedMakePosition = -1
    private var selectedModelPosition = -1
    /**
     * The bike being edited. When it is null, saveBike creates a new bike and deleteBike does
     * nothing.
     */
    var bike: Bike? = null
    /**
     * Busy flag. A save or delete sets it, and that request's success or error handler clears it.
     * saveBike returns early while it is set.
     */
    private var networkProcessStarted = false

    /**
     * Built once, on first access. If Calendar reports year Y, the list runs Y+1, Y, …, 1920, as
     * strings.
     */
    private val yearsData: MutableLiveData<List<String>> by lazy {
        val data = MutableLiveData<List<String>>()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val list = ArrayList<String>()
        for (year in 1920..currentYear + 1) {
            list.add(year.toString())
        }
        // asReversed puts the newest year first.
        data.value = list.asReversed()
        data
    }

    /**
     * The first read of makers starts the fetch. The list appears in this LiveData only when the
     * request completes.
     */
    private val makersData: MutableLiveData<List<BikeMaker>> by lazy {
        val data = MutableLiveData<List<BikeMaker>>()
        fetchBikeMakers(data)
        data
    }

    /**
     * Holds no value until fetchBikeModels publishes the models of a chosen maker.
     */
    private val modelsData: MutableLiveData<List<BikeModel>> by lazy {
        val data = MutableLiveData<List<BikeModel>>()
        data
    }

    /**
     * The message is empty on success. On failure it is the error's message, or empty when the
     * error has none.
     */
    val bikeSaveResponse: MutableLiveData<Pair<Boolean, String>> by lazy {
        MutableLiveData<Pair<Boolean, String>>()
    }

    val bikeDeleteResponse: MutableLiveData<Pair<Boolean, String>> by lazy {
        MutableLiveData<Pair<Boolean, String>>()
    }

    val makers: LiveData<List<BikeMaker>>
        get() {
            return makersData
        }

    /**
     * Every read starts fetchBikeModels for the current maker. Before a maker is chosen, nothing
     * is fetched and the LiveData keeps whatever it held.
     */
    val models: LiveData<List<BikeModel>>
        get() {
            fetchBikeModels(selectedMakeId)
            return modelsData
        }

    val years: LiveData<List<String>>
        get() {
            return yearsData
        }

    fun setPhotoUrl(url: String?) {
        photoUrl = url
    }

    /**
     * A save needs a non-empty name and year and both ids. -1 marks an id that was not chosen.
     */
    private fun bikeIsValid(bikeCredentials: BikeCredentials): Boolean {
        val bikeName = bikeCredentials.bikeName
        val bikeMakerId = bikeCredentials.bikeMakerId
        val bikeModelId = bikeCredentials.bikeModelId
        val year = bikeCredentials.year
        if (bikeName.isNullOrEmpty()) return false
        if (bikeMakerId == -1L) return false
        if (bikeModelId == -1L) return false
        if (year.isNullOrEmpty()) return false
        return true
    }

    private fun fetchBikeMakers(data: MutableLiveData<List<BikeMaker>>) {
        // Connectivity is checked at call time, so the source can differ between calls.
        if (Common.isOnline(ReverApp.getInstance().applicationContext)) {
            fetchBikeMakersOnline(data)
        } else {
            fetchBikeMakersOffline(data)
        }
    }

    private fun fetchBikeMakersOffline(data: MutableLiveData<List<BikeMaker>>) {
        // Stored makers are read on the io scheduler, sorted on computation and published on the
        // main thread. compareTo(…, true) ignores case, so "abc" sorts before "Abd".
        val makers =
            Single.fromCallable { BikeMaker.getAllBikeMakers() }.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation()).map(VehicleOnboardingSortOfflineMakersFunction { bikeMakers: MutableList<BikeMaker> ->
                    bikeMakers.sortWith(FetchBikeMakersOfflineComparator { t1: BikeMaker, t2: BikeMaker ->
                        t1.title.compareTo(
                            t2.title,
                            true
                        )
                    })
                    bikeMakers
                }).observeOn(AndroidSchedulers.mainThread())
        // Errors are only logged, so makersData keeps its previous value, or none.
        compositeDisposable.add(makers.subscribe(
            VehicleOnboardingOfflineMakersConsumer { list: List<BikeMaker> -> data.setValue(list) },
            VehicleOnboardingOfflineMakersErrorConsumer { e: Throwable -> Timber.d(e) }
        ))
    }

    private fun fetchBikeMakersOnline(data: MutableLiveData<List<BikeMaker>>) {
        // The sorted bikeMakers list of the response is what gets published. The 10-second timeout
        // covers the request and the sort.
        val makers = ReverWebService.getInstance().service.fetchBikeMakers().subscribeOn(
            Schedulers.io()
        ).observeOn(Schedulers.computation()).map(ViewModelMapFunction { bikeMakerCollection: BikeMakerCollection ->
            bikeMakerCollection.bikeMakers.sortWith(FetchBikeMakersComparator { t1: BikeMaker, t2: BikeMaker ->
                t1.title.compareTo(
                    t2.title,
                    true
                )
            })
            bikeMakerCollection.bikeMakers
        })
            .timeout(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(makers.subscribe(VehicleOnboardingOnlineMakersConsumer { list: List<BikeMaker> ->
            data.setValue(list)
        }, VehicleOnboardingOnlineMakersErrorConsumer { e: Throwable ->
            Timber.d(e)
            // Any error, a timeout included, falls back to the stored makers.
            fetchBikeMakersOffline(data)
        }))
    }

    private fun fetchBikeModels(bikeMakerId: Long) {
        if (bikeMakerId == -1L) {
            return
        }
        if (Common.isOnline(ReverApp.getInstance().applicationContext)) {
            fetchBikeModelsOnline(bikeMakerId)
        } else {
            fetchBikeModelsOffline(bikeMakerId)
        }
    }

    private fun fetchBikeModelsOffline(bikeMakerId: Long) {
        // The maker id is handed to the loader. The loaded models are sorted by name, ignoring
        // case, before being posted.
        val models =
            Single.fromCallable(VehicleOnboardingOfflineModelsLoader(bikeMakerId))
                .subscribeOn(
                Schedulers.io()
            ).observeOn(Schedulers.computation()).map(VehicleOnboardingSortOfflineModelsFunction { bikeModels: MutableList<BikeModel> ->
                bikeModels.sortWith(FetchBikeModelsOfflineComparator { t1: BikeModel, t2: BikeModel ->
                    t1.name.compareTo(
                        t2.name,
                        true
                    )
                })
                bikeModels
            }).observeOn(AndroidSchedulers.mainThread())
        // postValue hands the list to the main thread. Errors are only logged and leave modelsData
        // unchanged.
        compositeDisposable.add(models.subscribe(
            VehicleOnboardingOfflineModelsConsumer { list: List<BikeModel> -> modelsData.postValue(list) },
            VehicleOnboardingOfflineModelsErrorConsumer { e: Throwable ->
                Timber.d(e)
            })
        )
    }

    private fun fetchBikeModelsOnline(bikeMakerId: Long) {
        // The timeout sits after observeOn, so the 10-second limit spans the request, the sort and
        // the hand-off.
        val models = ReverWebService.getInstance().service.fetchBikeModels(bikeMakerId)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(Schedulers.computation()).map { bikeModelCollection: BikeModelCollection ->
                bikeModelCollection.bikeModels.sortWith(FetchBikeModelsOnlineComparator { t1: BikeModel, t2: BikeModel ->
                    t1.name.compareTo(
                        t2.name,
                        true
                    )
                })
                return@map bikeModelCollection.bikeModels
            }.observeOn(AndroidSchedulers.mainThread())
            .timeout(10, TimeUnit.SECONDS)
        compositeDisposable.add(models.subscribe(
            VehicleOnboardingOnlineModelsConsumer { list: List<BikeModel> -> modelsData.postValue(list) },
            VehicleOnboardingOnlineModelsErrorConsumer { e: Throwable ->
                Timber.d(e)
                // On error or timeout, the stored models for the same maker are loaded instead.
                fetchBikeModelsOffline(bikeMakerId)
            })
        )
    }

    /**
     * Choosing a different make clears the model choice, because model positions index the
     * previous make's list. value must be a valid index into the loaded makers, as the one found
     * by isMakeValid is.
     */
    private fun setSelectedMakePosition(value: Int) {
        if (value != this.selectedMakePosition) selectedModelPosition = -1
        this.selectedMakePosition = value
        makersData.value?.let {
            selectedMakeId = it[value].remoteId
        }
    }

    private fun updateBike(bikeCredentials: BikeCredentials, isActive: Boolean) {
        // Returns at once when no bike is loaded, so the busy flag is not set.
        val bike = this.bike ?: return
        networkProcessStarted = true
        // Sent as a text/plain form field next to the name.
        val type = "1.gary".toRequestBody("text/plain".toMediaTypeOrNull())
        val bikeName = bikeCredentials.bikeName
        // saveBike calls this only after bikeIsValid, so bikeName is non-null here.
        val name = bikeName!!.toRequestBody("text/plain".toMediaTypeOrNull())
        // An image part is attached only when a photo URL is set and RidePhoto yields both a file
        // and a caption. Otherwise null is passed.
        val bodyPart = if (photoUrl != null) {
            val ridePhoto = RidePhoto()
            ridePhoto.url = photoUrl
            val file = ridePhoto.generateImageFile(null)
            val caption = ridePhoto.caption
            when {
                caption != null && file != null -> {
                    MultipartBody.Part.createFormData("user_bike[image]", caption, file)
                }
                else -> {
                    null
                }
            }
        } else {
            null
        }
        // The update, then the active or inactive call, then the local save run strictly in order.
        // A failure at any step skips the rest, so the local bike changes only after both server
        // calls succeed. year.toInt() relies on the year coming from the numeric years list.
        val single = ReverWebService.getInstance().service
            .updateUserBike(
                bike.remoteId,
                type,
                bikeCredentials.bikeMakerId,
                bikeCredentials.bikeModelId,
                name,
                bodyPart,
                bikeCredentials.year.toInt()
            )
            .andThen(
                if (isActive)
                    ReverWebService.getInstance().service.setBikeActive(bike.remoteId)
                else
                    ReverWebService.getInstance().service.setBikeInactive(bike.remoteId)
            )
            .andThen(Completable.fromAction {
                // The photo URL is copied into the bike only when a photo was set, so an update
                // without a photo keeps the stored images.
                photoUrl?.let {
                    bike.bigImage = it
                    bike.setThumbImage(it)
                }
                bike.name = bikeCredentials.bikeName
                bike.year = bikeCredentials.year
                bike.isActive = isActive
                // The stored bike is written on the io scheduler, because subscribeOn applies to
                // the whole chain.
                bike.save()
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            single.subscribe(
                VehicleOnboardingCompleteAction(this),
                VehicleOnboardingUpdateErrorConsumer { e: Throwable? ->
                    Timber.d(e)
                    // The flag is cleared on failure too, so the user can retry the save.
                    val msg = e?.message?:""
                    bikeSaveResponse.postValue(Pair(false, msg))
                    networkProcessStarted = false
                }
            )
        )
    }

    private fun uploadBike(bikeCredentials: BikeCredentials) {
        // No local Bike record is created or changed here. The outcome is reported only through
        // bikeSaveResponse.
        networkProcessStarted = true
        Timber.d("upload bike")
        val type = "1.frog".toRequestBody("text/plain".toMediaTypeOrNull())
        val bikeName = bikeCredentials.bikeName
        val name = bikeName!!.toRequestBody("text/plain".toMediaTypeOrNull())
        val bodyPart = if (photoUrl != null) {
            val ridePhoto = RidePhoto()
            ridePhoto.url = photoUrl
            val file = ridePhoto.generateImageFile(null)
            val caption = ridePhoto.caption
            when {
                caption != null && file != null -> {
                    MultipartBody.Part.createFormData("user_bike[image]", caption, file)
                }
                else -> {
                    null
                }
            }
        } else {
            null
        }
        // Same form fields and image rule as updateBike, but without a bike id or an active-state
        // call.
        val single = ReverWebService.getInstance().service.uploadUserBike(
            type,
            bikeCredentials.bikeMakerId,
            bikeCredentials.bikeModelId,
            name,
            bodyPart,
            bikeCredentials.year.toInt()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            single.subscribe(
                VehicleOnboardingFinishAction(this),
                VehicleOnboardingUploadErrorConsumer { e: Throwable? ->
                    Timber.d(e)
                    // The failure is reported with the error message, or an empty one, and the
                    // busy flag is released.
                    val msg = e?.message?:""
                    bikeSaveResponse.postValue(Pair(false, msg))
                    networkProcessStarted = false
                }
            )
        )
    }

    fun deleteBike() {
        // Does nothing when no bike is loaded. remoteId inside apply refers to the bike.
        bike?.apply {
            networkProcessStarted = true
            compositeDisposable.add(
                ReverWebService.getInstance().service.deleteUserBike(remoteId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        VehicleOnboardingResetAction(this@VehicleOnboardingViewModel),
                        VehicleOnboardingDeleteErrorConsumer { e: Throwable? ->
                            Timber.d(e)
                            // The failure goes to bikeDeleteResponse, not bikeSaveResponse, and
                            // the busy flag is released.
                            val msg = e?.message?:""
                            bikeDeleteResponse.postValue(Pair(false, msg))
                            networkProcessStarted = false
                        }
                    )
            )
        }

    }

    fun isMakeValid(makeTitle: String): Boolean {
        // Exact, case-sensitive match on title. Null means the makers have not loaded yet, and
        // that counts as invalid too.
        val position = makersData.value?.indexOfFirst {
            it.title == makeTitle
        }
        return if (position == -1 || position == null) {
            false
        } else {
            // A matching make is selected here, which also updates selectedMakeId for the next
            // model fetch.
            setSelectedMakePosition(position)
            true
        }
    }

    fun isModelValid(modelName: String): Boolean {
        // Searches only the models already loaded. It does not start a fetch.
        val position = modelsData.value?.indexOfFirst {
            it.name == modelName
        }
        return if (position == -1 || position == null) {
            false
        } else {
            selectedModelPosition = position
            true
        }
    }

    fun isYearValid(year: String): Boolean {
        // Only a string in the years list is accepted, so "1919" or a year two ahead of the
        // current one is rejected.
        return if (yearsData.value?.contains(year) == true) {
            selectedYear = year
            true
        } else {
            false
        }
    }

    fun saveBike(name: String?, isActive: Boolean = false) {
        // Repeated taps while a request runs are ignored.
        if (networkProcessStarted) return

        val year = selectedYear
        val make = makersData.value?.getOrNull(selectedMakePosition)
        val model = modelsData.value?.getOrNull(selectedModelPosition)
        // A blank name becomes "<make title> <model name>", for example "Make X Model Y". If the
        // make or model is missing, its id stays -1, so validation fails anyway.
        val bikeName = if (name.isNullOrBlank()) {
            "${make?.title} ${model?.name}"
        } else name
        val credentials =
            BikeCredentials(bikeName, year, make?.remoteId ?: -1, model?.remoteId ?: -1)
        // An invalid bike is dropped silently: no response is posted.
        if (bikeIsValid(credentials)) {
            if (bike == null) {
                uploadBike(credentials)
            } else {
                updateBike(credentials, isActive)
            }
        }
    }

    override fun onCleared() {
        // Disposing cancels pending requests, so their handlers no longer post into this
        // ViewModel.
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun refreshModels() {
        // Clears the list and the model choice at once, so a stale model can't be picked. With no
        // make chosen, the list then stays empty.
        modelsData.value = emptyList()
        selectedModelPosition = -1
        fetchBikeModels(selectedMakeId)
    }

    // The consumers, functions, callable and actions of this package call these.
    companion object {
        /**
         * Each of these passes its argument or arguments to the given function. The compare
         * variants cast the result to Int, so the function must return an Int.
         */
        @JvmStatic fun onOfflineMakersLoaded(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun onOfflineMakersError(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun onOnlineMakersLoaded(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun onOnlineMakersError(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun onOfflineModelsLoaded(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun onOfflineModelsError(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun onOnlineModelsLoaded(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun onOnlineModelsError(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun onUpdateError(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun onUploadError(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun onDeleteError(f: Function1<Any?, Any?>, o: Any?) { f.invoke(o) }
        @JvmStatic fun sortBikeMakersOffline(f: Function1<Any?, Any?>, o: Any?): Any? = f.invoke(o)
        @JvmStatic fun sortBikeModelsOffline(f: Function1<Any?, Any?>, o: Any?): Any? = f.invoke(o)
        @JvmStatic fun mapBikeMakersOnline(f: Function1<Any?, Any?>, o: Any?): Any? = f.invoke(o)
        @JvmStatic fun compareOfflineMakers(f: Function2<Any?, Any?, Any?>, o1: Any?, o2: Any?): Int = f.invoke(o1, o2) as Int
        @JvmStatic fun compareMakers(f: Function2<Any?, Any?, Any?>, o1: Any?, o2: Any?): Int = f.invoke(o1, o2) as Int
        @JvmStatic fun compareOfflineModels(f: Function2<Any?, Any?, Any?>, o1: Any?, o2: Any?): Int = f.invoke(o1, o2) as Int
        @JvmStatic fun compareOnlineModels(f: Function2<Any?, Any?, Any?>, o1: Any?, o2: Any?): Int = f.invoke(o1, o2) as Int

        // The models stored locally for one make; none when the make isn't stored.
        @JvmStatic fun loadModelsForMaker(bikeMakerId: Long): MutableList<BikeModel> {
            // An empty list is returned when no stored maker has this remote id.
            var list: MutableList<BikeModel> = ArrayList()
            val maker = BikeMaker.getMakerByRemoteId(bikeMakerId)
            if (maker != null) {
                list = maker.bikeModels
            }
            return list
        }

        // Update saved. The busy flag is cleared on success and on error alike, so a later save
        // is not blocked.
        @JvmStatic fun onComplete(viewModel: VehicleOnboardingViewModel) {
            viewModel.networkProcessStarted = false
            viewModel.bikeSaveResponse.postValue(Pair(true, ""))
        }

        // New bike uploaded.
        @JvmStatic fun onFinish(viewModel: VehicleOnboardingViewModel) {
            viewModel.networkProcessStarted = false
            viewModel.bikeSaveResponse.postValue(Pair(true, ""))
            Timber.d("upload bike success")
        }

        // Bike deleted.
        @JvmStatic fun onReset(viewModel: VehicleOnboardingViewModel) {
            viewModel.networkProcessStarted = false
            viewModel.bikeDeleteResponse.postValue(Pair(true, ""))
        }
    }
}
