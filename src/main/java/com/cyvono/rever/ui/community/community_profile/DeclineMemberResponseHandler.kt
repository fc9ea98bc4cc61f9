/*
 * Handles a successful decline response by lowering the community's pending count by one. It
 * removes every entry whose id matches the declined member from a copy of the pending list and
 * republishes it as REFRESH. The members list and member count are left unchanged.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.CommunityMember
import com.cyvono.rever.events.live_data.UpdateEvent
import com.cyvono.rever.events.live_data.UpdateType
import okhttp3.ResponseBody
import timber.log.Timber

class DeclineMemberResponseHandler(
    private val viewModel: CommunityViewModel,
    private val member: CommunityMember
) : (ResponseBody) -> Unit {

    override fun invoke(body: ResponseBody) {
        Timber.d("Declined Member")
        viewModel.community.pendingMembersCount -= 1
        viewModel.pendingMembers.value?.content?.toMutableList()?.let {
            it.removeIf(DeclineMemberMatcher(member)::invoke)
            viewModel.pendingMembers.postValue(UpdateEvent(UpdateType.REFRESH, it))
        }
    }
}
