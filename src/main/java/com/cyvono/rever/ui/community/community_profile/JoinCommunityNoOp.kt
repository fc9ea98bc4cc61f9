/*
 * Community handler that does nothing, for callers that require one.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.Community

internal object JoinCommunityNoOp : Function1<Community, Unit> {
    override fun invoke(community: Community) {
    }
}
