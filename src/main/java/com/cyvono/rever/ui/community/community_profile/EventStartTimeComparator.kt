/*
 * Orders events by comparing their startAt.time values, so earlier starts sort first.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.Event

class EventStartTimeComparator : Comparator<Event> {
    override fun compare(a: Event, b: Event): Int = compareValues(a.startAt.time, b.startAt.time)
}
