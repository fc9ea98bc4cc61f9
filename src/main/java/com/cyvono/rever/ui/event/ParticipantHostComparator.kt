package com.cyvono.rever.ui.event

import com.cyvono.rever.data.model.EventParticipant

// Orders participants so that hosts of the current event come first.
internal class ParticipantHostComparator(private val model: EventViewModel) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Arguments are swapped so true sorts before false; a null event compares equal.
        return compareValues(model.event.value?.isHost((o2 as EventParticipant).id), model.event.value?.isHost((o1 as EventParticipant).id))
    }
}
