/*
 * Unlike LeaveCommunityOnNext, always reports a canceled request without checking membership
 * flags, after telling any attached listener the community was left.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.Community

internal class RequestCanceledOnNext(private val fragment: CommunityProfileFragment) : Function1<Community, Unit> {

    override fun invoke(community: Community) {
        fragment.listener?.onLeave(community)
        fragment.showMessage("Request canceled")
    }
}
