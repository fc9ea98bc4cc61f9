/*
 * Holds one Event in LiveData while it is being created or edited, fills it through the setters,
 * checks it and sends it to the backend. publishEvent validates first, then either uploads the
 * banner image and chains into createEvent or updateEvent with the returned image id, or calls
 * updateEvent directly. Location search asks Mapbox geocoding for candidate features and posts
 * them to locations; setEventLocation then takes coordinates from the feature whose place name
 * matches exactly. The UI observes isLoading, message, published and the three invalid flags.
 * Every Rx subscription goes into compositeDisposable, which onCleared disposes along with any
 * pending geocoding call.
 */
package com.cyvono.rever.ui.event

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import com.mapbox.geojson.Point
import com.cyvono.rever.R
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.Event
import com.cyvono.rever.data.model.EventRequestBody
import com.cyvono.rever.data.model.RidePhoto
import com.cyvono.rever.utils.ErrorUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.UUID

class CreateEventViewModel : ViewModel() {
    /**
     * updateEvent uses this to turn the request body into a JSON tree, so keys can be removed from
     * it before sending.
     */
    val gson = Gson()

    var isEditMode = false

    /**
     * The geocoding request in flight. Each new search replaces it, and cancelLocationSearch or
     * onCleared cancels it.
     */
    private var mapboxGeocoding: MapboxGeocoding? = null
    /**
     * Read from resources on the first search that gets a non-null context, then cached. While it
     * stays null, searchForLocations sends nothing.
     */
    private var mapboxToken: String? = null

    var compositeDisposable = CompositeDisposable()

    /**
     * Posted true when createEvent or updateEvent starts a request; the image upload on its own
     * does not set it.
     */
    val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val message: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val event: MutableLiveData<Event> by lazy {
        MutableLiveData<Event>()
    }

    val locations: MutableLiveData<List<CarmenFeature>> by lazy {
        MutableLiveData<List<CarmenFeature>>()
    }

    /**
     * Posted false after a successful create and true after a successful update, so observers can
     * tell the two apart.
     */
    val published: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * This class only ever posts true to this flag and the other two below; nothing here resets
     * them to false.
     */
    val startTimeInvalid: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val endTimeInvalid: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val locationInvalid: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Starts with an empty Event so the setters, which write through event.value, have a target
     * before setEvent posts a real one.
     */
    init {
        event.value = Event()
    }

    /**
     * Stays -1 until assigned. It is sent as the community path parameter for both create and
     * update.
     */
    var communityId: Long = -1

    /**
     * setBannerPhotoUrl sets this flag. It makes publishEvent upload the image even for an
     * existing event.
     */
    var imageUpdated = false
    /**
     * When true, setEventLocation resolves the location again even if the current one passes
     * validation.
     */
    var locationUpdated = false

    /**
     * Posts the server's returned event in place of the local one. The local event is used only
     * for the null guard and for logging its id.
     */
    internal fun createEvent(body: EventRequestBody) {
        val eventLocal = event.value
        if (eventLocal == null) {
            Timber.e("Event is null")
            message.postValue("Error creating Event")
            return
        }

        isLoading.postValue(true)

        compositeDisposable.add(ReverWebService.instance.service.createEvent(communityId, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(StopCreateLoadingAction(this))
            .subscribe({ eventDetails ->
                event.postValue(eventDetails.event)
                message.postValue("Event Created Successfully")
                published.postValue(false)
              }, { throwable ->
                Timber.e(throwable, "Error creating event " + eventLocal.eventId)
                message.postValue(ErrorUtils.parseError(throwable))
            }))
    }

    /**
     * Needs both times, and the end must be later than now and later than the start. For example,
     * start 10:00 and end 09:00 posts endTimeInvalid; a missing start posts startTimeInvalid
     * instead.
     */
    private fun endTimeIsValid(): Boolean {
        val endAt = event.value?.endAt
        val startAt = event.value?.startAt

        if (startAt == null) {
            startTimeInvalid.postValue(true)
            return false
        }

        if (endAt == null) {
            endTimeInvalid.postValue(true)
            return false
        }

        val isValid = endAt.after(Calendar.getInstance().time) && endAt.after(startAt)
        if (!isValid) {
            endTimeInvalid.postValue(true)
        }
        return isValid
    }

    private fun eventIsValid(eventLocal: Event): Boolean {
        // && short-circuits, so only the first failing check runs and posts its flag. An empty
        // title posts no flag at all, only the caller's message.
        return !eventLocal.title.isNullOrEmpty() && !eventLocal.description.isNullOrEmpty() && !eventLocal.bannerUrl.isNullOrEmpty() && locationIsValid() && startTimeIsValid() && endTimeIsValid()
    }

    /**
     * Valid only if the name is non-null and not blank and the geo location converts to a point.
     * Every failure posts locationInvalid.
     */
    private fun locationIsValid(): Boolean {
        val location = event.value?.location
        val geoPoint = event.value?.geoLocation?.toPoint()

        if (location == null) {
            locationInvalid.postValue(true)
            return false
        }

        if (geoPoint == null) {
            locationInvalid.postValue(true)
            return false
        }
        val isValid = location.isNotBlank()
        if (!isValid) {
            locationInvalid.postValue(true)
        }
        return isValid
    }

    /**
     * Mirrors endTimeIsValid: the start must be later than now and earlier than the end. A missing
     * end posts endTimeInvalid, not startTimeInvalid.
     */
    private fun startTimeIsValid(): Boolean {
        val startAt = event.value?.startAt
        val endAt = event.value?.endAt
        if (startAt == null) {
            startTimeInvalid.postValue(true)
            return false
        }
        if (endAt == null) {
            endTimeInvalid.postValue(true)
            return false
        }

        val isValid = startAt.after(Calendar.getInstance().time) && startAt.before(endAt)
        if (!isValid) {
            startTimeInvalid.postValue(true)
        }
        return isValid
    }

    internal fun updateEvent(body: EventRequestBody) {
        val eventLocal = event.value
        if (eventLocal == null) {
            Timber.e("Event is null")
            message.postValue("Error Updating Event")
            return
        }

        // Drop empty id lists from the request body.
        val jsonObject =
            JsonParser.parseString(gson.toJson(body)).asJsonObject
        // The modified JSON tree is sent, not body itself. If the named key is absent, remove
        // leaves the object unchanged.
        if (body.data.attributes.images.isEmpty()) {
            jsonObject.getAsJsonObject("data")
                .getAsJsonObject("attributes")
                .remove("image_ids")
        }

        if (body.data.attributes.routes.isEmpty()) {
            jsonObject.getAsJsonObject("data")
                .getAsJsonObject("attributes")
                .remove("route_ids")
        }

        isLoading.postValue(true)

        compositeDisposable.add(ReverWebService.instance.service.updateEvent(communityId, eventLocal.eventId, jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(StopUpdateLoadingAction(this))
            .subscribe({ eventDetails ->
                event.postValue(eventDetails.event)
                message.postValue("Event Updated Successfully")
                published.postValue(true)
              }, { throwable ->
                Timber.e(throwable, "Error updating event " + eventLocal.eventId)
                message.postValue(ErrorUtils.parseError(throwable))
            }))
    }

    /**
     * Sends the banner as the file part only when a caption and a file body were produced;
     * otherwise the part is null. A random UUID goes in the id field. isLoading is not raised
     * while this upload runs.
     */
    private fun uploadImage(eventLocal: Event) {
        val id = UUID.randomUUID().toString()
        val photoLocal = RidePhoto()
        var image: MultipartBody.Part? = null
        eventLocal.bannerUrl?.let {
            photoLocal.url = it
            val fileBody = photoLocal.generateImageFile(null)
            if (photoLocal.caption != null && fileBody != null) {
                image = MultipartBody.Part.createFormData("file", photoLocal.caption, fileBody)
            }
        }
        val mediaTypeParse = "text/plain".toMediaTypeOrNull()
        val commentBody = "Event".toRequestBody(mediaTypeParse)
        val typeBody = "image".toRequestBody(mediaTypeParse)
        val idBody = id.toRequestBody(mediaTypeParse)

        compositeDisposable.add(ReverWebService.instance.service.uploadImage(commentBody, typeBody, idBody, image)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ imageUploadResponse ->
                val requestBody = EventRequestBody(eventLocal)
                    .also {
                        it.addImageIds(listOf(imageUploadResponse.data.id))
                    }
                // An eventId of 0 marks an event not yet on the server; setEvent zeroes the id
                // when not editing.
                if (eventLocal.eventId == 0L) {
                    createEvent(requestBody)
                } else {
                    updateEvent(requestBody)
                }
            }, { throwable ->
                Timber.e(throwable, "Error uploading event image " + eventLocal.eventId)
                message.postValue(ErrorUtils.parseError(throwable))
            }))
    }

    fun cancelLocationSearch() {
        mapboxGeocoding?.cancelCall()
        mapboxGeocoding = null
    }

    /**
     * Cancels the search and disposes subscriptions so no callbacks post to LiveData after the
     * view model is gone.
     */
    override fun onCleared() {
        cancelLocationSearch()
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun publishEvent() {
        val eventLocal = event.value
        if (eventLocal == null) {
            message.postValue("Event is invalid")
            return
        }

        if (!eventIsValid(eventLocal)) {
            message.postValue("Event is invalid")
            return
        }

        // Example: editing event 42 with no new banner skips the upload and sends an update with
        // no image ids added.
        if (event.value?.eventId == 0L || imageUpdated) {
            uploadImage(eventLocal)
        } else {
            updateEvent(EventRequestBody(eventLocal))
        }
    }

    fun searchForLocations(text: String, context: Context?) {
        mapboxGeocoding?.cancelCall()
        mapboxGeocoding = null

        // Text of the form "lat,lng" is searched as a coordinate
        var point: Point? = null
        val split = text.split(",".toRegex()).toTypedArray()
        if (split.size == 2) {
            try {
                val lat = split[0].toDouble()
                val lng = split[1].toDouble()
                point = Point.fromLngLat(lng, lat)
            } catch (e: NumberFormatException) {
                Timber.d(e)
            }
        }

        if (mapboxToken == null) {
            mapboxToken = context?.getString(R.string.map_box_token)
        }

        mapboxToken?.let {
            mapboxGeocoding = MapboxGeocoding.builder()
                .accessToken(it)
                .also { builder ->
                    if (point != null) {
                        builder.query(point)
                    } else {
                        builder.query(text)
                            .limit(5)
                    }
                }
                .build()

            mapboxGeocoding?.enqueueCall(object : Callback<GeocodingResponse?> {
                override fun onResponse(
                    call: Call<GeocodingResponse?>,
                    response: Response<GeocodingResponse?>
                ) {
                    // A null body or null feature list leaves locations unchanged. onFailure only
                    // logs, so the UI keeps the previous results.
                    val rbody = response.body()
                    if (rbody != null) {
                        val results = rbody.features()
                        if (results != null) {
                            locations.postValue(results)
                        }
                    }
                }

                override fun onFailure(call: Call<GeocodingResponse?>, t: Throwable) {
                    Timber.e(t, "Error getting search results.")
                }
            })
        }
    }

    /**
     * imageUpdated becomes true even when event.value is null and no URL was stored.
     */
    fun setBannerPhotoUrl(imageUrl: String) {
        event.value?.bannerUrl = imageUrl
        imageUpdated = true
    }

    fun setEnd(end: ZonedDateTime) {
        // Only the instant is kept; the zone of the ZonedDateTime is dropped.
        event.value?.endAt = Date.from(end.toInstant())
    }

    /**
     * Clearing the id makes publishEvent treat a copied event as new and create it. postValue
     * updates event.value later on the main thread, not right away.
     */
    fun setEvent(event: Event, isEdit: Boolean) {
        isEditMode = isEdit
        if (!isEdit) {
            event.eventId = 0
        }
        this.event.postValue(event)
    }

    fun setEventDetails(
        name: String,
        description: String
    ) {
        // Trimming means a title made only of spaces becomes empty and fails eventIsValid.
        event.value?.title = name.trim()
        event.value?.description = description.trim()
    }

    /**
     * Returns true without changes when the location was not updated and is already valid.
     * Otherwise it stores the trimmed name, and it keeps that name even if the lookup fails.
     * locationIsValid may post locationInvalid here before a match is found.
     */
    fun setEventLocation(locationName: String): Boolean {
        // Look up the geo location again if the location was changed or is invalid
        if (locationUpdated || !locationIsValid()) {
            event.value?.location = locationName.trim()
            locations.value?.also { features ->
                features.find {
                    // The match must be exact against the last posted search results. If no search
                    // ran or no place name matches, the method falls through to the false return.
                    it.placeName() == locationName
                }?.also { feature ->
                    feature.center()?.also { point ->
                        event.value?.setGeoLocation(
                            point.latitude(),
                            point.longitude()
                        )
                        return true
                    }
                }
            }
        } else {
            return true
        }

        locationInvalid.postValue(true)
        return false
    }

    fun setStart(start: ZonedDateTime) {
        event.value?.startAt = Date.from(start.toInstant())
    }

    companion object {
        /**
         * These two post false to isLoading and are used to end the loading state of a create or
         * update.
         */
        @JvmStatic fun stopCreateLoading(viewModel: CreateEventViewModel) = viewModel.isLoading.postValue(false)
        @JvmStatic fun stopUpdateLoading(viewModel: CreateEventViewModel) = viewModel.isLoading.postValue(false)
        // Entry points of the Rx and callback helper classes: each hands its value to the wrapped function.
        @JvmStatic fun invokeCreateError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun invokeCreateSuccess(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun invokeUpdateError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun invokeUpdateSuccess(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun invokeUploadError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun invokeUploadSuccess(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
    }
}
