/*
 * Handles a finished community deletion by logging it, telling the fragment's listener the
 * community was left, and then navigating back.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.fragment.app.FragmentActivity
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.manager.AnswersManager

internal class DeleteCommunityOnNext(private val fragment: CommunityProfileFragment, private val activity: FragmentActivity) : Function1<Community, Unit> {
    override fun invoke(community: Community) {
        AnswersManager.logCommunityDelete()
        // listener is nullable, so the notification is skipped when none is attached.
        fragment.listener?.onLeave(community)
        activity.onBackPressed()
    }
}
