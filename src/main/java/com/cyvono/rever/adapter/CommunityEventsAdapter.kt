/*
 * Shows community events in a RecyclerView, keeping the full list and a copy narrowed to one
 * calendar day. The isFiltered flag decides which list feeds the row count, binding, refreshItem
 * and row clicks, so positions always index the active list. addItems and mergeItems change the
 * full list and then re-run the last date filter when one is on. Each bound row gets click
 * listeners that capture its position and event, and the companion functions pass such calls to
 * the CommunityEventListener given at construction.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.model.Event
import com.cyvono.rever.databinding.ItemCommunityEventBinding
import com.cyvono.rever.utils.ImageLoader
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class CommunityEventsAdapter(
    private val events: MutableList<Event>,
    private val listener: CommunityEventListener
) : RecyclerView.Adapter<CommunityEventsAdapter.CommunityEventViewHolder>() {

    /**
     * Read once when the adapter is built; each row compares it against the event to set the
     * hosting flag.
     */
    private val myId = ReverApp.getInstance().accountManager.myId
    private val filteredEvents = mutableListOf<Event>()

    /**
     * Twelve-hour clock with a day-period marker, so a 14:05 start shows as "02:05 PM" in an
     * English locale.
     */
    private val formatter = DateTimeFormatter.ofPattern("hh:mm a")
    private var layoutFooter: FrameLayout? = null

    /**
     * Kept so that later addItems or mergeItems calls can rebuild filteredEvents for the same day.
     */
    private var filterDate: LocalDate = LocalDate.now()
    private var isLoading: Boolean = true
    var isFiltered: Boolean = false

    /**
     * Appends to the full list; when filtered, filter() rebuilds the copy and sends the notify
     * itself.
     */
    fun addItems(events: List<Event>) {
        if (events.isNotEmpty()) {
            this.events.addAll(events)
        }
        if (isFiltered) {
            filter(filterDate)
        } else {
            notifyDataSetChanged()
        }
    }

    fun clearFilter() {
        isFiltered = false
        notifyDataSetChanged()
    }

    /**
     * Each event's startAt is turned into a local date in the device zone before comparing, so an
     * event at 23:30 UTC on the 4th counts as the 5th in a UTC+2 zone. Returns true when no event
     * matches.
     */
    fun filter(date: LocalDate): Boolean {
        isFiltered = true
        filterDate = date
        filteredEvents.clear()
        val filtered =
            events.filter {
                return@filter it.startAt.toInstant()
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate() == filterDate
            }
        filteredEvents.addAll(filtered)
        notifyDataSetChanged()
        return isFilterEmpty()
    }

    /**
     * Must pick the same list as setItem and refreshItem, or a bound position could run past the
     * end of the list it reads.
     */
    override fun getItemCount(): Int {
        return if (isFiltered) {
            filteredEvents.size
        } else {
            events.size
        }
    }

    /**
     * Shrinks the footer's width to zero rather than removing it. Nothing changes in the layout
     * while no footer view is held.
     */
    fun hideLoadingFooter() {
        layoutFooter?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = 0
            it.layoutParams = layoutParams
        }
        isLoading = false
    }

    fun isFilterEmpty(): Boolean {
        return filteredEvents.isEmpty()
    }

    /**
     * With [A, B] held and [C, A2] given, where A2 shares A's id, the merged list is [C, A2, B],
     * so incoming copies replace the held ones.
     */
    fun mergeItems(events: List<Event>) {
        if (events.isNotEmpty()) {
            // New events first; duplicates by event id keep the first occurrence
            var mutableList = events.plus(this.events).distinctBy { event -> event.eventId }.toMutableList()

            // mutableList is a new list built by plus and distinctBy, so clearing this.events
            // cannot empty the slice taken below.
            this.events.clear()

            // Caps the list at 100 events, dropping from the tail, where the older held events sit
            // after the merge.
            val list = if (mutableList.size > 100) {
                mutableList.subList(0, 100)
            } else mutableList

            this.events.addAll(list)
        }
        if (isFiltered) {
            filter(filterDate)
        } else {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(viewHolder: CommunityEventViewHolder, i: Int) {
        viewHolder.setItem(i)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CommunityEventViewHolder {
        val context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_community_event, viewGroup, false)
        return CommunityEventViewHolder(view)
    }

    /**
     * adapterPosition indexes whichever list is active. A null model changes nothing, and a
     * position outside that list throws.
     */
    fun refreshItem(adapterPosition: Int, eventModel: Event?) {
        eventModel ?: return
        if (isFiltered) {
            filteredEvents[adapterPosition] = eventModel
            notifyItemChanged(adapterPosition)
        } else {
            events[adapterPosition] = eventModel
            notifyItemChanged(adapterPosition)
        }
    }

    /**
     * Drops the event from both lists so clearing or changing the filter cannot bring it back.
     * Only the visible list sends notifyItemRemoved, and its rows below are bound again so their
     * click listeners carry their new positions. An unknown id changes nothing.
     */
    fun removeItem(eventId : Long) {
        if (isFiltered) {
            val event = filteredEvents.find { it.eventId == eventId }
            event?.let {
                val adapterPosition = filteredEvents.indexOf(event)
                filteredEvents.remove(event)
                notifyItemRemoved(adapterPosition)
                // Rebinds every row from the removed index to the end: taking index 2 out of 5
                // leaves 4 rows and rebinds positions 2 and 3.
                notifyItemRangeChanged(adapterPosition, filteredEvents.size - adapterPosition)
            }
            val originalEvent = events.find { it.eventId == eventId }
            originalEvent?.let {
                events.remove(it)
            }
        } else {
            val event = events.find { it.eventId == eventId }
            event?.let {
                val adapterPosition = events.indexOf(event)
                events.remove(event)
                notifyItemRemoved(adapterPosition)
                notifyItemRangeChanged(adapterPosition, events.size - adapterPosition)
            }
            val originalEvent = filteredEvents.find { it.eventId == eventId }
            originalEvent?.let {
                filteredEvents.remove(it)
            }
        }
    }

    /**
     * Swaps the full list wholesale and does not touch filteredEvents or isFiltered.
     */
    fun setItems(events: List<Event>) {
        this.events.clear()
        this.events.addAll(events)
        notifyDataSetChanged()
    }

    fun showLoadingFooter() {
        layoutFooter?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.layoutParams = layoutParams
        }
        isLoading = true
    }

    inner class CommunityEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * DataBindingUtil.bind can give null, in which case setItem leaves every view as it was.
         */
        private val binding: ItemCommunityEventBinding? = DataBindingUtil.bind(itemView)
        private val context: Context = itemView.context

        fun setItem(position: Int) {
            val item = if (isFiltered) {
                filteredEvents[position]
            } else {
                events[position]
            }
            binding?.apply {
                // A null or empty banner URL falls back to the default community background.
                if (!item.bannerUrl.isNullOrEmpty()) {
                    ImageLoader.loadImageBannerCommunity(context, ivPhoto, item.bannerUrl, 0)
                } else {
                    ImageLoader.loadImageResource(
                        context,
                        ivPhoto,
                        R.drawable.background_default_community
                    )
                }

                tvTitle.text = item.title

                // Both times are shown in the device's zone, matching the zone filter() uses for
                // its day check.
                val startAt = LocalDateTime.ofInstant(
                    item.startAt.toInstant(),
                    ZoneId.systemDefault()
                )

                val endAt = LocalDateTime.ofInstant(
                    item.endAt.toInstant(),
                    ZoneId.systemDefault()
                )

                tvMonth.text = startAt.month.getDisplayName(
                    TextStyle.SHORT, Locale.getDefault()
                )

                tvDate.text = startAt.dayOfMonth.toString()
                tvTime.text = startAt.toLocalTime().format(formatter).toString()

                // The end time decides this, so an event that has started but not yet ended is not
                // marked past.
                past = endAt.isBefore(LocalDateTime.now())
                hosting = item.isHost(myId)
                joined = item.isJoined

                // Each listener holds the position it was bound at. That is why removeItem rebinds
                // the rows that shift up.
                ivEdit.setOnClickListener(CommunityEventClickListener(this@CommunityEventsAdapter, position, item))

                ivJoin.setOnClickListener(CommunityEventJoinClickListener(this@CommunityEventsAdapter, position, item))

                root.setOnClickListener(CommunityEventOptionsClickListener(this@CommunityEventsAdapter, position, item))
            }
        }
    }

    /**
     * Callbacks receive the position within the active list together with the event bound there.
     */
    interface CommunityEventListener {

        fun onEdit(position: Int, eventModel: Event)

        fun onJoin(position: Int, eventModel: Event)

        fun onSelect(position: Int, eventModel: Event)
    }

    companion object {
        @JvmStatic
        fun onEditClick(adapter: CommunityEventsAdapter, position: Int, event: Event, view: View) = adapter.listener.onEdit(position, event)

        @JvmStatic
        fun onJoinClick(adapter: CommunityEventsAdapter, position: Int, event: Event, view: View) = adapter.listener.onJoin(position, event)

        @JvmStatic
        fun onSelectClick(adapter: CommunityEventsAdapter, position: Int, event: Event, view: View) = adapter.listener.onSelect(position, event)
    }
}
