/*
 * Shows a Sunday-to-Saturday calendar grid as one week or a whole month, and marks the days that
 * have events. The grid is a list of dates, each paired with a selected flag. setDate, switchMode
 * and the click handler rebuild or reselect this list. targetDate records the current selection
 * and decides which cells count as this month. The event list is replaced, merged or extended
 * separately, and every bound cell filters it for its own date.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.data.model.Event
import com.cyvono.rever.databinding.ItemCalendarDateBinding
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

class CalendarAdapter(var onDateClick: (localDate: LocalDate) -> Unit = {}) :
    RecyclerView.Adapter<CalendarAdapter.CalendarDateViewHolder>() {

    // The builders and selectItem leave at most one flag set to true, and selectItem relies on
    // that because it clears only the first true flag it finds.
    private val dates = mutableListOf<Pair<LocalDate, Boolean>>()
    private val events = mutableListOf<Event>()
    // Today is read once when the adapter is constructed, so the today highlight stays on that
    // date even if the day changes while the adapter lives.
    private val today = LocalDate.now()
    private var targetDate = today
    var isMonthMode = false

    init {
        // The grid never holds the same date twice, so the hash of each date works as a stable id
        // while the grid stays unchanged.
        setHasStableIds(true)
        var date = today

        // The initial grid is the week that contains today, from Sunday to Saturday, with today
        // selected.
        while (date.dayOfWeek != DayOfWeek.SUNDAY) {
            date = date.minusDays(1)
        }
        dates.add(date to date.isEqual(today))
        for (i in 0 until 6) {
            date = date.plusDays(1)
            dates.add(date to date.isEqual(today))
        }
    }

    override fun getItemId(position: Int): Long {
        return dates[position].first.hashCode().toLong()
    }

    override fun getItemCount() = dates.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDateViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_calendar_date, parent, false)
        return CalendarDateViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CalendarDateViewHolder, position: Int) = holder.setItem(position)

    // The position must be within the current grid. The old cell and the new cell are redrawn
    // separately, and the selection also moves targetDate.
    fun selectItem(position: Int) {
        dates.firstOrNull { it.second }?.let {
            val i = dates.indexOf(it)
            dates[i] = it.first to false
            notifyItemChanged(i)
        }

        dates[position].let {
            dates[position] = it.first to true
            targetDate = it.first
            notifyItemChanged(position)
        }
    }

    fun setDate(date: LocalDate) {
        val element = dates.firstOrNull {
            it.first == date
        }
        // A date outside the grid, or in another month or year than the current selection,
        // rebuilds the grid in the current mode with that date selected. Otherwise only the
        // selection moves.
        if (element == null || date.month != targetDate.month || date.year != targetDate.year) {
            if (isMonthMode) {
                switchToMonth(date)
            } else {
                switchToWeek(date)
            }
        } else {
            selectItem(dates.indexOf(element))
        }
    }

    private fun switchToMonth(date: LocalDate) {
        dates.clear()
        targetDate = date
        var firstDate = date.withDayOfMonth(1)
        // dow counts the days stepped back from the 1st to the Sunday on or before it.
        var dow = 0

        while (firstDate.dayOfWeek != DayOfWeek.SUNDAY) {
            dow++
            firstDate = firstDate.minusDays(1)
        }

        dates.add(firstDate to firstDate.isEqual(date))
        // For example, a 31-day month that starts on a Wednesday gives dow 3 and 33 more days
        // after the leading Sunday, so the last day added is the 31st.
        val lastDate = dow + date.month.length(date.isLeapYear) - 1

        for (i in 0 until lastDate) {
            firstDate = firstDate.plusDays(1)
            dates.add(firstDate to firstDate.isEqual(date))
        }

        // The grid is padded with next month's days until the row ends on a Saturday.
        while (firstDate.dayOfWeek != DayOfWeek.SATURDAY) {
            firstDate = firstDate.plusDays(1)
            dates.add(firstDate to firstDate.isEqual(date))
        }

        notifyDataSetChanged()
    }

    private fun switchToWeek(date: LocalDate) {
        dates.clear()
        targetDate = date
        var firstDate = date

        while (firstDate.dayOfWeek != DayOfWeek.SUNDAY) {
            firstDate = firstDate.minusDays(1)
        }

        dates.add(firstDate to firstDate.isEqual(date))

        for (i in 0 until 6) {
            firstDate = firstDate.plusDays(1)
            dates.add(firstDate to firstDate.isEqual(date))
        }

        notifyDataSetChanged()
    }

    fun switchMode() {
        // The grid is rebuilt around the current selection before the flag flips. The builders do
        // not read isMonthMode.
        if (isMonthMode) {
            switchToWeek(targetDate)
            isMonthMode = false
        } else {
            switchToMonth(targetDate)
            isMonthMode = true
        }
    }

    fun mergeItems(items: List<Event>) {
        if (items.isNotEmpty()) {
            // Incoming events come first, so when an eventId appears twice the incoming copy wins.
            // The merged list is capped at its first 100 entries.
            val merged = (items + events).distinctBy { it.eventId }
            this.events.clear()
            this.events.addAll(
                if (merged.size > 100) merged.subList(0, 100) else merged
            )
        }
        notifyDataSetChanged()
    }

    fun setEvents(items: List<Event>) {
        // An empty list keeps the existing events, but the grid is still redrawn.
        if (items.isNotEmpty()) {
            this.events.clear()
            this.events.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun addEvents(items: List<Event>) {
        if (items.isNotEmpty()) {
            this.events.addAll(items)
        }
        notifyDataSetChanged()
    }

    inner class CalendarDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val context: Context = itemView.context
        private val binding: ItemCalendarDateBinding? = DataBindingUtil.bind(itemView)

        /**
         * The conversion uses the device's default time zone, so an event near midnight can fall
         * on a different calendar day.
         */
        private fun Date.toLocalDate() = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

        fun setItem(position: Int) {
            val item = dates[position]

            binding?.apply {
                tvDate.text = item.first.dayOfMonth.toString()
                isSelected = item.second
                isToday = item.first == today
                // Only the month is compared, not the year.
                isThisMonth = item.first.month == targetDate.month
                // Each bind scans the whole event list. More than one match shows the multiple
                // marker, and exactly one shows the single marker.
                val eventsByDate = events.filter { it.startAt.toLocalDate() == item.first }
                isMultiple = eventsByDate.size > 1
                isSingle = eventsByDate.isNotEmpty() && !isMultiple
                root.setOnClickListener {
                    // Only cells in the selected month respond to taps. The position was captured
                    // when the cell was bound.
                    if (isThisMonth) {
                        selectItem(position)
                        onDateClick.invoke(item.first)
                    }
                }
            }
        }
    }
}
