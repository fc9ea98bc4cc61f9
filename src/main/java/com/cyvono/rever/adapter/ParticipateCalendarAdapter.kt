/*
 * Shows a calendar strip of date cells in one of two layouts. Week mode has seven days from Sunday
 * to Saturday; month mode has whole Sunday-to-Saturday weeks covering the target month. The dates
 * list pairs each day with a selected flag, and targetDate is the focused day that decides which
 * cells count as in the month. setDate either moves the selection inside the current range or
 * rebuilds the range around the new date. Each cell is marked as having one event or several by
 * matching event start days against the events list, which setEvents, addEvents and mergeItems
 * keep up to date.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.data.model.ParticipateSearchContent
import com.cyvono.rever.databinding.ItemCalendarDateBinding
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

class ParticipateCalendarAdapter(
    var onDateClick: (LocalDate) -> Unit = {}
) : RecyclerView.Adapter<ParticipateCalendarAdapter.CalendarDateViewHolder>() {

    private val events: MutableList<ParticipateSearchContent.SearchItem> = mutableListOf()
    // Each pair is a date and its selected flag. selectItem clears only the first flag it finds
    // set, so at most one entry should be set at a time.
    private val dates: MutableList<Pair<LocalDate, Boolean>> = mutableListOf()
    // This is read once when the adapter is built and does not move forward past midnight.
    private val today: LocalDate = LocalDate.now()
    private var targetDate: LocalDate = today
    var isMonthMode: Boolean = false

    // Builds the current week with today selected. If today is a Wednesday, it steps back three
    // days to Sunday, then adds the six days up to Saturday.
    init {
        setHasStableIds(true)
        var date = today
        while (date.dayOfWeek != DayOfWeek.SUNDAY) {
            date = date.minusDays(1)
        }
        dates.add(date to date.isEqual(today))
        repeat(6) {
            date = date.plusDays(1)
            dates.add(date to date.isEqual(today))
        }
    }

    // Uses the device's default time zone, so the day an event lands on depends on that zone.
    private fun Date.toLocalDate(): LocalDate {
        return this.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
    }

    // Appends without removing duplicates or capping the size, unlike mergeItems.
    fun addEvents(events: List<ParticipateSearchContent.SearchItem>) {
        if (events.isNotEmpty()) {
            this.events.addAll(events)
        }
        notifyDataSetChanged()
    }

    // Example: a 30-day month that starts on a Wednesday steps back three days to Sunday. The
    // repeat then adds 32 more days, ending on day 30, a Thursday. Padding adds Friday and
    // Saturday, giving 35 cells, which is five full weeks.
    private fun switchToMonth(date: LocalDate) {
        dates.clear()
        targetDate = date
        var d = date
        var emptyDatesFromTheBeginning = 0
        d = d.withDayOfMonth(1)
        while (d.dayOfWeek != DayOfWeek.SUNDAY) {
            emptyDatesFromTheBeginning += 1
            d = d.minusDays(1)
        }
        dates.add(d to d.isEqual(date))
        // The minus one allows for the first cell, already added. When the month starts on a
        // Sunday, there are no leading cells.
        repeat(date.month.length(date.isLeapYear) + emptyDatesFromTheBeginning - 1) {
            d = d.plusDays(1)
            dates.add(d to d.isEqual(date))
        }
        // No cells are added when the month already ends on a Saturday.
        while (d.dayOfWeek != DayOfWeek.SATURDAY) {
            d = d.plusDays(1)
            dates.add(d to d.isEqual(date))
        }
        notifyDataSetChanged()
    }

    private fun switchToWeek(date: LocalDate) {
        dates.clear()
        targetDate = date
        var d = date
        while (d.dayOfWeek != DayOfWeek.SUNDAY) {
            d = d.minusDays(1)
        }
        dates.add(d to d.isEqual(date))
        repeat(6) {
            d = d.plusDays(1)
            dates.add(d to d.isEqual(date))
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = dates.size

    // The id comes from the date alone, so a given day keeps the same id after the range is
    // rebuilt.
    override fun getItemId(position: Int): Long {
        return dates[position].first.hashCode().toLong()
    }

    // Incoming events come first, so for a duplicate id, distinctBy keeps the incoming version.
    // Empty input leaves the stored events as they are but still redraws.
    fun mergeItems(events: List<ParticipateSearchContent.SearchItem>) {
        if (events.isNotEmpty()) {
            val mergedEvents = (events + this.events).distinctBy {
                it.id
            }
            this.events.clear()

            // Example: 80 incoming and 50 older unique events make 130. The list keeps all 80
            // incoming and the first 20 older ones.
            val eventsToAdd = if (mergedEvents.size > 100) {
                mergedEvents.subList(0, 100)
            } else {
                mergedEvents
            }

            this.events.addAll(eventsToAdd)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: CalendarDateViewHolder, position: Int) {
        viewHolder.setItem(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CalendarDateViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_calendar_date, viewGroup, false)
        return CalendarDateViewHolder(view)
    }

    // Moves the selection flag and sets targetDate to the chosen day. If the same cell is chosen
    // again, it ends up selected.
    fun selectItem(position: Int) {
        val previousSelectedItem = dates.firstOrNull { it.second }
        previousSelectedItem?.let {
            val previousPosition = dates.indexOf(previousSelectedItem)
            dates[previousPosition] = previousSelectedItem.copy(second = false)
            notifyItemChanged(previousPosition)
        }
        val selectedItem = dates[position]
        val selected = position to selectedItem.copy(second = true)
        dates[position] = selected.second
        targetDate = selected.second.first
        notifyItemChanged(position)
    }

    fun setDate(date: LocalDate) {
        val foundItem = dates.firstOrNull { it.first == date }
        // In week mode, a week can cross two months. Picking a day from the other month fails the
        // month check, so the same week is rebuilt with targetDate moved into that month.
        if (foundItem != null && date.month == targetDate.month && date.year == targetDate.year) {
            val index = dates.indexOf(foundItem)
            selectItem(index)
        } else {
            if (isMonthMode) {
                switchToMonth(date)
            } else {
                switchToWeek(date)
            }
        }
    }

    // An empty list keeps the old events rather than clearing them.
    fun setEvents(events: List<ParticipateSearchContent.SearchItem>) {
        if (events.isNotEmpty()) {
            this.events.clear()
            this.events.addAll(events)
        }
        notifyDataSetChanged()
    }

    fun switchMode() {
        if (isMonthMode) {
            // The range is rebuilt with the opposite mode before the flag flips, so isMonthMode
            // matches the layout only after this method returns.
            switchToWeek(targetDate)
        } else {
            switchToMonth(targetDate)
        }
        isMonthMode = !isMonthMode
    }

    inner class CalendarDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val context: Context = itemView.context
        private val binding: ItemCalendarDateBinding? = DataBindingUtil.bind(itemView)

        fun setItem(position: Int) {
            val (date, isSelected) = dates[position]
            binding?.let {
                it.tvDate.text = "${date.dayOfMonth}"
                it.isSelected = isSelected
                it.isToday = date == today
                // Only the month is compared, not the year. Cells outside the target month are
                // shown as out of month and ignore taps.
                it.isThisMonth = date.month == targetDate.month
                // Scans every event for each bound cell.
                val eventsByDate = events.filter { item ->
                    item.startDate.toLocalDate() == date
                }
                it.isMultiple = eventsByDate.size > 1
                it.isSingle = eventsByDate.isNotEmpty() && !it.isMultiple
                // The position is captured at bind time. Taps on cells outside targetDate's month
                // do nothing.
                it.root.setOnClickListener { _ ->
                    if (it.isThisMonth) {
                        selectItem(position)
                        onDateClick(date)
                    }
                }
            }
        }
    }
}
