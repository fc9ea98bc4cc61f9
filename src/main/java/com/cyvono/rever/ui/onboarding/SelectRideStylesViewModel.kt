/*
 * Drives the ride-style onboarding step. On creation it downloads every tag group, preselects the
 * ids of tags the stored user already has, and publishes both the full tag list and whether
 * anything is selected. The screen then toggles ids through updateSelectedTag, submits the current
 * selection with addUserTags, and can reload the user with getUserInfo, which saves the result and
 * raises two loaded flags. Every request runs on the io scheduler, delivers on the main thread and
 * is held in one CompositeDisposable that onCleared disposes.
 */
package com.cyvono.rever.ui.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.Tag
import com.cyvono.rever.data.model.TagGroupResponse
import com.cyvono.rever.data.model.User
import com.cyvono.rever.data.model.UserOnboardingTagsRequest
import com.cyvono.rever.manager.AccountManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SelectRideStylesViewModel: ViewModel() {

    private var compositeDisposable = CompositeDisposable()

    /**
     * Read once at construction, so a user later saved by getUserInfo does not change it.
     */
    val userTags: List<Tag> = ReverApp.getInstance().accountManager.user.tags
    /**
     * Holds tag ids, not Tag objects; it is the only selection state, and addUserTags reads it
     * through selectedTags().
     */
    val selectedTags = mutableListOf<Int>()
    val isTagsAdded = MutableLiveData(false)
    val isTagSelected = MutableLiveData(false)
    val isUserLoaded = MutableLiveData(false)
    val isProfileUserLoaded = MutableLiveData(false)
    var isClicked = false

    val tags: MutableLiveData<List<Tag>> by lazy {
        MutableLiveData<List<Tag>>()
    }

    init {
        fetchGroupTags()
    }

    private fun fetchGroupTags() {
        val observable = ReverWebService.getInstance().service.fetchTagGroups()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(observable.subscribe(FetchGroupTagsResultConsumer { response ->
            val riderStyles = response as TagGroupResponse
            val allTags = riderStyles.tagGroupData.tagGroupAttributes.tags
            selectedTags.clear()
            // Keeps the user's tags that also appear in the response, compared by Tag equality,
            // after the clear above drops any earlier selection; for example, user tags with ids 3
            // and 5 against a response holding 3 and 4 leave selectedTags as [3].
            val set = userTags.intersect(allTags.toSet())
            selectedTags.addAll(set.map { tag -> tag.id })
            tags.postValue(allTags)
            isTagSelected.postValue(selectedTags.isNotEmpty())
        }, FetchGroupTagsErrorConsumer { error -> Timber.e(error as Throwable, "Error getting rider styles.") }))
    }

    fun addUserTags() {
        val riderStyles = selectedTags()
        // Sends a copy of the selection, so toggles made while the request is in flight do not
        // alter it.
        val userOnboardingTagsRequest = UserOnboardingTagsRequest(1, riderStyles)
        val observable = ReverWebService.getInstance().service.addUserTags(userOnboardingTagsRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(observable.subscribe(AddUserTagsResultConsumer { _ ->
            isTagsAdded.postValue(true)
        }, AddUserTagsErrorConsumer { error -> Timber.e(error as Throwable, "Error adding rider styles.") }))
    }

    fun getUserInfo() {
        val observable = ReverWebService.getInstance().service.myInfo
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(observable.subscribe(RideStyleResultConsumer { user ->
            AccountManager.saveUser(user as User)
            isUserLoaded.postValue(true)
            isProfileUserLoaded.postValue(true)
        }, RideStyleErrorConsumer { error -> Timber.e(error as Throwable, "Error getting user info.") }))
    }

    fun selectedTags(): List<Int> {
        // Returns a snapshot copy, so callers cannot change the list this view model toggles.
        return selectedTags.toList()
    }

    override fun onCleared() {
        // Disposing cancels any request still running, so no callback posts to LiveData after the
        // view model is gone.
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun updateSelectedTag(tag: Tag) {
        // Toggles membership: with [3], tapping tag 3 gives [] and sets isTagSelected to false,
        // while tapping tag 4 gives [3, 4].
        if (selectedTags.contains(tag.id)) {
            selectedTags.remove(tag.id)
        } else {
            selectedTags.add(tag.id)
        }
        isTagSelected.postValue(selectedTags().isNotEmpty())
    }

    companion object {
        // Entry points of the Rx consumer helpers: each hands the value to the callback it holds.
        @JvmStatic
        fun forwardFetchGroupTagsResult(callback: (Any?) -> Unit, value: Any?) = callback(value)

        @JvmStatic
        fun forwardFetchGroupTagsError(callback: (Any?) -> Unit, value: Any?) = callback(value)

        @JvmStatic
        fun forwardAddUserTagsResult(callback: (Any?) -> Unit, value: Any?) = callback(value)

        @JvmStatic
        fun forwardAddUserTagsError(callback: (Any?) -> Unit, value: Any?) = callback(value)

        @JvmStatic
        fun forwardUserInfoResult(callback: (Any?) -> Unit, value: Any?) = callback(value)

        @JvmStatic
        fun forwardUserInfoError(callback: (Any?) -> Unit, value: Any?) = callback(value)
    }
}
