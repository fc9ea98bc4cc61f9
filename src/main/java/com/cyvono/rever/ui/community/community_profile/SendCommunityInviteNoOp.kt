package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.Community

/**
 * Community handler that does nothing, for callers that require one.
 */
internal object SendCommunityInviteNoOp : Function1<Community, Unit> {
    override fun invoke(community: Community) {
    }
}
