/*
 * Opens the detail screen for eventId in the fragment's current community with plain
 * startActivity; unlike EventDetailOnNext, no result returns to the fragment.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.fragment.app.FragmentActivity
import com.cyvono.rever.ui.event.EventActivity

internal class EventEditResultOnNext(private val fragment: CommunityProfileFragment, private val eventId: Long) : Function1<FragmentActivity, Unit> {
    override fun invoke(activity: FragmentActivity) {
        fragment.startActivity(EventActivity.newIntent(activity, eventId, fragment.viewModel.community.id))
    }
}
