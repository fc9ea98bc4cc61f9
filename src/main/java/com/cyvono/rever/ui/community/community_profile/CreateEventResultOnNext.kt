/*
 * Opens the detail screen for eventId within the fragment's current community using plain
 * startActivity, so no result comes back to the fragment.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.fragment.app.FragmentActivity
import com.cyvono.rever.ui.event.EventActivity

internal class CreateEventResultOnNext(
    private val fragment: CommunityProfileFragment, private val eventId: Long
) : Function1<FragmentActivity, Unit> {
    override fun invoke(activity: FragmentActivity) {
        fragment.startActivity(EventActivity.newIntent(activity, eventId, fragment.viewModel.community.id))
    }
}
