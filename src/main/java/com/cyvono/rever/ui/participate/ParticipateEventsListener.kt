/*
 * Routes clicks from the participate list's adapter. An event opens EventActivity straight from
 * the fragment, while a challenge's details intent goes through the fragment's getChallengeResult
 * launcher instead.
 */
package com.cyvono.rever.ui.participate

import com.cyvono.rever.adapter.ParticipateEventsAdapter
import com.cyvono.rever.ui.challenge_details.ChallengeDetailsActivity
import com.cyvono.rever.ui.event.EventActivity

class ParticipateEventsListener(private val fragment: ParticipateFragment) :
    ParticipateEventsAdapter.Listener {

    override fun onEventClick(remoteId: Long) {
        fragment.startActivity(EventActivity.newIntent(fragment.context, remoteId))
    }

    override fun onChallengeClick(remoteId: Long) {
        fragment.getChallengeResult.launch(
            ChallengeDetailsActivity.newIntent(
                remoteId,
                fragment.context
            )
        )
    }


}
