/*
 * Reacts to a completed leave by notifying any attached listener and showing a message chosen by
 * the community's membership flags.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.Community

internal class LeaveCommunityOnNext(private val fragment: CommunityProfileFragment) : Function1<Community, Unit> {
    override fun invoke(community: Community) {
        fragment.listener?.onLeave(community)

        // A joined non-member reports a canceled request, a member reports leaving; with neither
        // flag set only the listener is told.
        if (community.isJoined && !community.isMember) {
            fragment.showMessage("Request canceled")
        } else if (community.isMember) {
            fragment.showMessage("You have left the community")
        }
    }
}
