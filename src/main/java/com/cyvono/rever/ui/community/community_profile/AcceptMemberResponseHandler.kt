/*
 * Applies a successful accept-member response to the view model. It moves one from the community's
 * pending count to its member count and appends the member to a copy of the members list. It then
 * removes every pending entry with the same id and republishes both lists as REFRESH events.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.CommunityMember
import com.cyvono.rever.events.live_data.UpdateEvent
import com.cyvono.rever.events.live_data.UpdateType
import okhttp3.ResponseBody
import timber.log.Timber

class AcceptMemberResponseHandler(
    private val viewModel: CommunityViewModel,
    private val member: CommunityMember
) : (ResponseBody) -> Unit {

    override fun invoke(body: ResponseBody) {
        Timber.d("Accepted Member")
        viewModel.community.pendingMembersCount -= 1
        viewModel.community.membersCount += 1
        // If the members LiveData has no value or no content, nothing is posted for it, but the
        // counts above have already changed.
        viewModel.members.value?.content?.toMutableList()?.let {
            it.add(member)
            viewModel.members.postValue(UpdateEvent(UpdateType.REFRESH, it))
        }
        viewModel.pendingMembers.value?.content?.toMutableList()?.let {
            it.removeIf(AcceptedMemberMatcher(member)::invoke)
            viewModel.pendingMembers.postValue(UpdateEvent(UpdateType.REFRESH, it))
        }
    }
}
