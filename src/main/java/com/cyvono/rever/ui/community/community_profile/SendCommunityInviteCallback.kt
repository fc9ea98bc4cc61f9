/*
 * Ignores the community it receives and passes the view model's current community to the wrapped
 * callback instead.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.Community

internal class SendCommunityInviteCallback(
    val callback: Function1<Community, Unit>,
    val model: CommunityViewModel
) : Function1<Community?, Unit> {
    override fun invoke(community: Community?) {
        callback(model.community)
    }
}
