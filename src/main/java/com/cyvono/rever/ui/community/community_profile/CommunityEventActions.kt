/*
 * Routes adapter callbacks for a community event item to the fragment's view model. Selecting
 * posts the event id, editing posts the whole event, and join toggles membership.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.adapter.CommunityEventsAdapter
import com.cyvono.rever.data.model.Event

class CommunityEventActions(
    private val fragment: CommunityEventsFragment,
) : CommunityEventsAdapter.CommunityEventListener {
    override fun onSelect(position: Int, event: Event) {
        fragment.viewModel.showEventDetails.postValue(event.eventId)
    }

    override fun onJoin(position: Int, event: Event) {
        // The event's current joined flag decides the action: a joined event is left and any other
        // is joined. The position is passed on with the event.
        if (event.isJoined) {
            fragment.viewModel.leaveEvent(position, event)
        } else {
            fragment.viewModel.joinEvent(position, event)
        }
    }

    override fun onEdit(position: Int, event: Event) {
        fragment.viewModel.editEvent.postValue(event)
    }
}
