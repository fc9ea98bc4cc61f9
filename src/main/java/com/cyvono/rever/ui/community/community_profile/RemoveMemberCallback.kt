/*
 * Success handler for removing a member: it lowers the community's member count by one and removes
 * that member from the posted member list.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.CommunityMember
import com.cyvono.rever.events.live_data.UpdateEvent
import com.cyvono.rever.events.live_data.UpdateType
import okhttp3.ResponseBody
import timber.log.Timber

internal class RemoveMemberCallback(
    val member: CommunityMember,
    val model: CommunityViewModel
) : Function1<ResponseBody?, Unit> {
    override fun invoke(responseBody: ResponseBody?) {
        Timber.d("Removed Member")
        model.community.apply {
            // The count drops even if the member is not in the loaded list or the list is empty.
            membersCount -= 1
        }
        // Works on a copy; with no current value or content, nothing is posted.
        val members = model.membersLiveData.value?.content?.toMutableList()
        members?.apply {
            // Removes every entry with this id, then posts the result as a REFRESH event.
            removeIf { it.id == member.id }
            model.membersLiveData.postValue(UpdateEvent(UpdateType.REFRESH, this))
        }
    }
}
