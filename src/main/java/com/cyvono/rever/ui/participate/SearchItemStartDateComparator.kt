/*
 * Orders search items by the time value of their start dates, earliest first.
 */
package com.cyvono.rever.ui.participate

import com.cyvono.rever.data.model.ParticipateSearchContent
import kotlin.comparisons.compareValues

class SearchItemStartDateComparator : Comparator<ParticipateSearchContent.SearchItem> {
    override fun compare(left: ParticipateSearchContent.SearchItem, right: ParticipateSearchContent.SearchItem) = compareValues(left.startDate.time, right.startDate.time)
}
