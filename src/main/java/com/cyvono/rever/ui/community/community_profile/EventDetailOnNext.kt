/*
 * Opens the detail screen for eventId in the fragment's current community through
 * getEventDetailResult, so that screen's result is delivered back to the fragment.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.fragment.app.FragmentActivity
import com.cyvono.rever.ui.event.EventActivity

internal class EventDetailOnNext(private val fragment: CommunityProfileFragment, private val eventId: Long) : Function1<FragmentActivity, Unit> {
    override fun invoke(activity: FragmentActivity) {
        fragment.getEventDetailResult.launch(
            EventActivity.newIntent(activity, eventId, fragment.viewModel.community.id)
        )
    }
}
