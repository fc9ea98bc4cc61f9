/*
 * Opens the event editor, filled with the given event for the fragment's current community,
 * through getEventEditResult so the edit outcome returns to that callback.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.fragment.app.FragmentActivity
import com.cyvono.rever.data.model.Event
import com.cyvono.rever.ui.event.CreateEventActivity

internal class EditCommunityEventOnNext(private val fragment: CommunityProfileFragment, private val event: Event) : Function1<FragmentActivity, Unit> {
    override fun invoke(activity: FragmentActivity) {
        fragment.getEventEditResult.launch(
            CreateEventActivity.editIntent(activity, fragment.viewModel.community.id, event)
        )
    }
}
