package com.cyvono.rever.ui.community.community_profile

import androidx.fragment.app.FragmentActivity
import com.cyvono.rever.ui.event.CreateEventActivity

/**
 * Launches event creation for the fragment's current community through getCreateEventResult, so
 * the outcome returns to that callback instead of being dropped.
 */
internal class CreateCommunityEventOnNext(private val fragment: CommunityProfileFragment) : Function1<FragmentActivity, Unit> {
    override fun invoke(activity: FragmentActivity) {
        fragment.getCreateEventResult.launch(CreateEventActivity.createIntent(activity, fragment.viewModel.community.id))
    }
}
