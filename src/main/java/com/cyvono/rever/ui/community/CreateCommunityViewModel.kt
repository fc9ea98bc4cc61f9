package com.cyvono.rever.ui.community

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvono.rever.R
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.mappers.CommunityRequestBody
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.data.model.FriendNew
import com.cyvono.rever.data.model.FriendNewCollection
import com.cyvono.rever.data.model.ImageUploadResponse
import com.cyvono.rever.data.model.RidePhoto
import com.cyvono.rever.data.model.Tag
import com.cyvono.rever.data.model.TagGroupResponse
import com.cyvono.rever.utils.ErrorUtils
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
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

/**
 * Shared by the pages of CreateCommunityActivity: the community being created or edited, the
 * choices of each page, and the requests that save them.
 */
class CreateCommunityViewModel : ViewModel() {

    enum class AccessType(val id: Int) { PRIVATE(Community.PRIVATE_TYPE), PUBLIC(Community.PUBLIC_TYPE) }

    enum class CommunityType(val id: Int, val displayName: String) {
        RIDING_CLUB(1, "Riding Club"), DEALERSHIP(2, "Dealership"), BRAND(3, "Brand"),
        EVENT(4, "Event Organizer"), OTHER(5, "Other");

        companion object {
            @JvmStatic
            fun getType(id: Int): CommunityType = values().firstOrNull { it.id == id } ?: OTHER

            @JvmStatic
            fun fromName(name: String): CommunityType? = values().firstOrNull { it.displayName == name }
        }
    }

    companion object {
        @JvmStatic fun forwardCreateCommunityResult(handler: Function1<Any?, Unit>, value: Any?) = handler(value)
        @JvmStatic fun forwardCreateCommunityError(handler: Function1<Any?, Unit>, value: Any?) = handler(value)
        @JvmStatic fun forwardUpdateCommunityResult(handler: Function1<Any?, Unit>, value: Any?) = handler(value)
        @JvmStatic fun forwardGetCommunityResult(handler: Function1<Any?, Unit>, value: Any?) = handler(value)
        @JvmStatic fun forwardUploadImageResult(handler: Function1<Any?, Unit>, value: Any?) = handler(value)
        @JvmStatic fun forwardUploadError(handler: Function1<Any?, Unit>, value: Any?) = handler(value)
        @JvmStatic fun forwardAddAdminResult(handler: Function1<Any?, Unit>, value: Any?) = handler(value)
        @JvmStatic fun forwardRemoveAdminResult(handler: Function1<Any?, Unit>, value: Any?) = handler(value)
        @JvmStatic fun forwardDeleteCommunityResult(handler: Function1<Any?, Unit>, value: Any?) = handler(value)
        @JvmStatic fun forwardLeaveCommunityResult(handler: Function1<Any?, Unit>, value: Any?) = handler(value)
    }

    private val compositeDisposable = CompositeDisposable()
    private var mapboxGeocoding: MapboxGeocoding? = null
    private var logoUpdated = false
    private var bannerUpdated = false

    var isEditMode = false
        private set

    @get:JvmName("community")
    var community: Community = Community().apply { clubTypeId = -1; privacyId = Community.PUBLIC_TYPE }
        private set

    val communityTypes: MutableLiveData<List<String>> = CommunityTypesFactory()
    val tags: MutableLiveData<List<Tag>> = TagsFactory()
    val friends_2: MutableLiveData<List<FriendNew>> = FriendsFactory()
    val locations = LocationsFactory()
    val communityCreateResponse: MutableLiveData<Pair<Boolean, String>> = CommunityCreateResponseFactory()
    val communityUpdateResponse: MutableLiveData<Pair<Boolean, String>> = CommunityUpdateResponseFactory()
    val isTagSelected = MutableLiveData(false)
    val selectedTags: MutableList<Int> = mutableListOf()

    init {
        val service = ReverWebService.getInstance().service
        compositeDisposable.add(service.fetchCommunityTagGroups()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ r: TagGroupResponse ->
                tags.value = r.tagGroupData.tagGroupAttributes.tags
                // The styles page drops the selection for each tag list: an edited community's styles are selected again.
                if (isEditMode) editCommunity(community)
            }, GroupTagsErrorLogger))
        compositeDisposable.add(service.getFriendsNew()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ r: FriendNewCollection -> friends_2.value = r.data ?: emptyList() }, FriendsErrorLogger))
    }

    fun getCommunity(): Community = community

    fun editCommunity(community: Community) {
        this.community = community
        isEditMode = true
        selectedTags.clear()
        community.tagIds?.let { selectedTags.addAll(it) }
        isTagSelected.value = selectedTags.isNotEmpty()
    }

    /** True when the text names a community type; that type becomes the community's type. */
    fun isTypeValid(text: String): Boolean {
        val type = CommunityType.fromName(text) ?: return false
        community.clubTypeId = type.id
        return true
    }

    fun setAccessType(type: AccessType) {
        community.privacyId = type.id
    }

    fun updateSelectedTag(tag: Tag) {
        if (!selectedTags.remove(tag.id)) selectedTags.add(tag.id)
        isTagSelected.value = selectedTags.isNotEmpty()
    }

    fun setCommunityDetails(name: String, description: String) {
        community.title = name.trim()
        community.description = description.trim()
    }

    fun setCommunityLocation(location: String) {
        val name = location.trim()
        community.location = name
        locations.value?.firstOrNull { it.placeName() == name }?.center()?.let {
            community.setGeoLocation(it.latitude(), it.longitude())
        }
    }

    fun setLogoPhotoUrl(path: String) {
        community.logoUrl = path
        logoUpdated = true
    }

    fun setBannerPhotoUrl(path: String) {
        community.bannerUrl = path
        bannerUpdated = true
    }

    private fun requestBody(): CommunityRequestBody {
        if (selectedTags.isNotEmpty()) community.tagIds = ArrayList(selectedTags)
        return CommunityRequestBody(community)
    }

    fun createCommunity() {
        compositeDisposable.add(ReverWebService.getInstance().service.createCommunity(requestBody())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CreateCommunityViewModelCreateCommunityConsumer { saved ->
                onSaved(saved as Community, communityCreateResponse)
            }, CreateCommunityViewModelCreateCommunityErrorConsumer { e ->
                Timber.e(e as Throwable, "Error creating community")
                communityCreateResponse.value = Pair(false, ErrorUtils.parseError(e))
            }))
    }

    fun updateCommunity() {
        compositeDisposable.add(ReverWebService.getInstance().service.updateCommunity(community.id, requestBody())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CreateCommunityViewModelUpdateCommunityConsumer { saved ->
                onSaved(saved as Community, communityUpdateResponse)
            }, CreateCommunityViewModelUploadErrorConsumer { e ->
                Timber.e(e as Throwable, "Error updating community")
                communityUpdateResponse.value = Pair(false, ErrorUtils.parseError(e))
            }))
    }

    /** Keeps the server's copy, then uploads the logo and banner picked since the last save. */
    private fun onSaved(saved: Community, response: MutableLiveData<Pair<Boolean, String>>) {
        val logo = if (logoUpdated) community.logoUrl else null
        val banner = if (bannerUpdated) community.bannerUrl else null
        community = saved
        logoUpdated = false
        bannerUpdated = false
        val uploads = listOfNotNull(logo?.let { "logo" to it }, banner?.let { "banner" to it })
        if (uploads.isEmpty()) {
            response.value = Pair(true, "")
            return
        }
        var left = uploads.size
        uploads.forEach { (source, path) ->
            uploadImage(source, path) { ok ->
                left--
                if (!ok) Timber.e("Error uploading community $source")
                if (left == 0) refreshCommunity(response)
            }
        }
    }

    /** The image is tied to the community by its id, sent as the image's uuid. */
    private fun uploadImage(source: String, path: String, done: (Boolean) -> Unit) {
        val photo = RidePhoto()
        photo.url = path
        val fileBody = photo.generateImageFile(null)
        val file = if (fileBody != null && photo.caption != null) MultipartBody.Part.createFormData("file", photo.caption, fileBody) else null
        val text = "text/plain".toMediaTypeOrNull()
        compositeDisposable.add(ReverWebService.getInstance().service.uploadImage("Community".toRequestBody(text),
            source.toRequestBody(text), community.id.toString().toRequestBody(text), file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CreateCommunityViewModelUploadImageConsumer { done((it as ImageUploadResponse).data.id > 0) },
                CreateCommunityViewModelUploadErrorConsumer { Timber.e(it as Throwable); done(false) }))
    }

    private fun refreshCommunity(response: MutableLiveData<Pair<Boolean, String>>) {
        compositeDisposable.add(ReverWebService.getInstance().service.getCommunityById(community.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CreateCommunityViewModelGetCommunityConsumer { fetched ->
                community = fetched as Community
                response.value = Pair(true, "")
            }, CreateCommunityViewModelUploadErrorConsumer {
                Timber.e(it as Throwable)
                response.value = Pair(true, "")
            }))
    }

    /** Makes a friend an admin of the saved community; the callback gets whether it worked. */
    fun createAdminMember(userId: Long, callback: (Boolean) -> Unit) {
        compositeDisposable.add(ReverWebService.getInstance().service.promoteCommunityMember(community.id, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CreateCommunityViewModelAddAdminConsumer {
                if (!community.adminIds.contains(userId)) community.adminIds.add(userId)
                callback(true)
            }, CreateCommunityViewModelUploadErrorConsumer { AdminMemberErrorHandler(callback)(it as Throwable?) }))
    }

    fun searchForLocations(text: String, context: Context?) {
        cancelLocationSearch()
        val token = context?.getString(R.string.map_box_token) ?: return
        mapboxGeocoding = MapboxGeocoding.builder().accessToken(token).query(text).limit(5).build()
        mapboxGeocoding?.enqueueCall(object : Callback<GeocodingResponse?> {
            override fun onResponse(call: Call<GeocodingResponse?>, response: Response<GeocodingResponse?>) {
                response.body()?.features()?.let { locations.postValue(it) }
            }

            override fun onFailure(call: Call<GeocodingResponse?>, t: Throwable) {
                Timber.e(t, "Error getting search results.")
            }
        })
    }

    fun cancelLocationSearch() {
        mapboxGeocoding?.cancelCall()
        mapboxGeocoding = null
    }

    override fun onCleared() {
        cancelLocationSearch()
        compositeDisposable.dispose()
        super.onCleared()
    }
}
