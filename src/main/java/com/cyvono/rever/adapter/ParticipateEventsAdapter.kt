/*
 * Shows participate search results in a RecyclerView, where each row is either an event with
 * month, day and time fields or another item with an icon and a short date. The adapter keeps the
 * full list plus a second list filtered to one local date, and the events property chooses which
 * one every count, bind and refresh uses. Adding, merging or replacing items re-runs the last
 * filter while filtering is on, so both lists stay in step. Row clicks lead to the static
 * openEvent and openChallenge methods, which pass the item id to the Listener.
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
import com.cyvono.rever.data.model.ParticipateSearchContent
import com.cyvono.rever.databinding.ItemParticipateEventBinding
import com.cyvono.rever.utils.ImageLoader
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class ParticipateEventsAdapter(
        private val items: MutableList<ParticipateSearchContent.SearchItem>,
        private val listener: Listener
) : RecyclerView.Adapter<ParticipateEventsAdapter.CommunityEventViewHolder>() {

    /**
     * Public, so callers can flip it directly; setting it to true without calling filter shows
     * whatever filteredItems last held.
     */
    var isFiltered = false
    private var layoutFooter: FrameLayout? = null
    private val filteredItems = ArrayList<ParticipateSearchContent.SearchItem>()
    /**
     * Twelve-hour clock with an AM/PM marker, so 14:05 renders as 02:05 PM, with the marker text
     * depending on the default locale.
     */
    private val formatter = DateTimeFormatter.ofPattern("hh:mm a")
    /**
     * Remembered so addItems, mergeItems and setItems can reapply the same date after the full
     * list changes.
     */
    private var filterDate: LocalDate
    private var isLoading: Boolean

    // The list currently shown: the date-filtered items or all items
    private val events: List<ParticipateSearchContent.SearchItem>
        get() = if (isFiltered) filteredItems else items

    interface Listener {
        fun onEventClick(remoteId: Long)
        fun onChallengeClick(remoteId: Long)
    }

    init {
        filterDate = LocalDate.now()
        isLoading = true
    }

    /**
     * A width of zero collapses the footer without removing it. If no footer view is held, only
     * the flag changes.
     */
    fun hideLoadingFooter() {
        if (layoutFooter != null) {
            val layoutParams = layoutFooter!!.layoutParams
            layoutParams.width = 0
            layoutFooter!!.layoutParams = layoutParams
        }
        isLoading = false
    }

    fun showLoadingFooter() {
        if (layoutFooter != null) {
            val layoutParams = layoutFooter!!.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutFooter!!.layoutParams = layoutParams
        }
        isLoading = true
    }

    override fun getItemCount(): Int {
        return events.size
    }

    /**
     * Checks the full list, so it can be false while the filtered view is empty.
     */
    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    fun isFilterEmpty(): Boolean {
        return filteredItems.isEmpty()
    }

    /**
     * The filter is rebuilt even when nothing was added, so the call always refreshes the view.
     */
    fun addItems(items: List<ParticipateSearchContent.SearchItem>) {
        if (items.isNotEmpty()) {
            this.items.addAll(items)
        }
        if (isFiltered) filter(filterDate) else notifyDataSetChanged()
    }

    // Puts the new items in front of the existing ones, drops duplicate ids and caps the list size
    fun mergeItems(items: List<ParticipateSearchContent.SearchItem>) {
        if (items.isNotEmpty()) {
            // Incoming items come first, so distinctBy keeps their copy for a shared id. For
            // example, existing [A1, B] merged with incoming [A2, C] gives [A2, C, B].
            val merged = (items + this.items).distinctBy { it.id }.toMutableList()
            this.items.clear()
            // Only the first 100 entries survive, so the oldest items at the tail are dropped.
            this.items.addAll(
                if (merged.size > 100) merged.subList(0, 100) else merged
            )
        }
        if (isFiltered) filter(filterDate) else notifyDataSetChanged()
    }

    fun clearFilter() {
        isFiltered = false
        notifyDataSetChanged()
    }

    /**
     * Each startDate is converted to a local date in the system default zone, and items with no
     * startDate never match. Returns true when nothing matched.
     */
    fun filter(date: LocalDate): Boolean {
        isFiltered = true
        filterDate = date
        filteredItems.clear()
        filteredItems.addAll(items.filter {
            it.startDate != null &&
                it.startDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() == filterDate
        })
        notifyDataSetChanged()
        return isFilterEmpty()
    }

    override fun onBindViewHolder(viewHolder: CommunityEventViewHolder, position: Int) {
        viewHolder.setItem(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CommunityEventViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_participate_event, viewGroup, false)
        return CommunityEventViewHolder(view)
    }

    /**
     * Writes into whichever list is currently shown, so position must index that list. In filtered
     * mode the full list keeps its old copy.
     */
    fun refreshItem(position: Int, item: ParticipateSearchContent.SearchItem?) {
        if (item == null) return
        if (isFiltered) {
            filteredItems[position] = item
        } else {
            items[position] = item
        }
        notifyItemChanged(position)
    }

    fun setItems(items: List<ParticipateSearchContent.SearchItem>) {
        this.items.clear()
        this.items.addAll(items)
        if (isFiltered) filter(filterDate) else notifyDataSetChanged()
    }

    inner class CommunityEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val context: Context = itemView.context
        /**
         * Null when the view has no data-binding layout, and then setItem leaves the row
         * untouched.
         */
        private val binding: ItemParticipateEventBinding? = DataBindingUtil.bind(itemView)
        fun setItem(position: Int) {
            // Reads events so positions agree with getItemCount in both modes.
            val item = events[position]
            val date = item.startDate
            // Null when the item has no startDate, which leads to the blank-text branches below.
            val time = date?.run { LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault()) }
            binding?.run {
                tvTitle.text = item.name
                // Only the exact contentType "Event" takes the first branch. Every other value,
                // including null, gets the icon and short-date layout.
                val isLiveEvent =
                    if (item.contentType == "Event") {
                        if (time != null) {
                            tvMonth.text = time.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                            tvDate.text = time.dayOfMonth.toString()
                            tvTime.text = time.toLocalTime().format(formatter)
                        } else {
                            tvMonth.text = ""
                            tvDate.text = ""
                            tvTime.text = ""
                        }
                        root.setOnClickListener(ParticipateEventClickListener(this@ParticipateEventsAdapter, item))
                        true
                    } else {
                        // The drawable is cleared when there is no URL, so a recycled row does not
                        // keep a previous item's icon.
                        if (!item.iconUrl.isNullOrEmpty()) ImageLoader.loadRoundedAvatarImage(context, ivIcon, item.iconUrl) else ivIcon.setImageDrawable(null)
                        if (time != null) tvTime.text = String.format(context.getString(R.string.strings_with_space), time.month.getDisplayName(
                            TextStyle.SHORT, Locale.getDefault()), time.dayOfMonth.toString()) else tvTime.text = ""
                        root.setOnClickListener(ParticipateEventSearchClickListener(this@ParticipateEventsAdapter, item))
                        false
                    }
                // Switches the layout between the two row variants according to the branch taken
                // above.
                setIsEvent(isLiveEvent)
            }
        }

    }

    companion object {
        @JvmStatic
        fun openChallenge(adapter: ParticipateEventsAdapter, item: ParticipateSearchContent.SearchItem, view: View?) {
            // Only the item id reaches the listener; the view argument is not used.
            adapter.listener.onChallengeClick(item.id)
        }

        @JvmStatic
        fun openEvent(adapter: ParticipateEventsAdapter, item: ParticipateSearchContent.SearchItem, view: View?) {
            adapter.listener.onEventClick(item.id)
        }
    }

}
