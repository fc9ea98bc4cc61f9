/*
 * Reacts to a completed join by notifying any attached listener, showing a message that matches
 * the resulting membership flags, and logging the join.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.Community
import com.cyvono.rever.manager.AnswersManager

internal class JoinCommunityOnNext(private val fragment: CommunityProfileFragment) : Function1<Community, Unit> {
    override fun invoke(community: Community) {
        fragment.listener?.onJoin(community)

        // isJoined without isMember is reported as a sent request, isMember as a full join; if
        // neither flag is set no message appears, but the join is still logged.
        if (community.isJoined && !community.isMember) {
            fragment.showMessage("Request sent")
        } else if (community.isMember) {
            fragment.showMessage("Community joined!")
        }
        AnswersManager.logCommunityJoin()
    }
}
