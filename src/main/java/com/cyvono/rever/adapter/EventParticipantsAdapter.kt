/*
 * Shows an event's participants in a RecyclerView, followed by one footer row that acts as a
 * loading indicator. setItems, addItems, refreshItem and removeItem change the backing list and
 * then notify the view. The footer always sits at position participants.size. Member rows read the
 * shared participants list and totalCount when bound, and group hosts and everyone else under
 * separate headers. The footer view is captured when its holder is created, so showLoadingFooter
 * and hideLoadingFooter resize it directly.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.data.model.Event
import com.cyvono.rever.data.model.EventParticipant
import com.cyvono.rever.databinding.ItemEventParticipantBinding
import com.cyvono.rever.utils.ImageLoader

class EventParticipantsAdapter(
    private val event: Event,
    private var totalCount: Long
) : RecyclerView.Adapter<EventParticipantsAdapter.ParticipantViewHolder>() {
    private val participants: MutableList<EventParticipant> = ArrayList()
    /**
     * Set only when a FooterViewHolder is created; until then, showing or hiding the footer only
     * changes isLoading.
     */
    private var layoutFooter: LinearLayout? = null
    /**
     * Starts true, so the footer stays visible until hideLoadingFooter is called.
     */
    private var isLoading = true

    private fun isHost(id: Long): Boolean {
        return event.isHost(id)
    }

    /**
     * The footer is the one row past the last participant: with 3 participants, positions 0-2 are
     * members and 3 is the footer.
     */
    private fun isPositionFooter(position: Int): Boolean {
        return position == participants.size
    }

    fun addItems(members: List<EventParticipant>) {
        if (members.isNotEmpty()) {
            // itemCount - 1 equals participants.size before the add, which is the footer's
            // position, so new rows go in there and the footer shifts to the end. With 5
            // participants, startIndex is 5, adding 3 fills 5-7, and the footer moves to 8.
            val startIndex: Int = itemCount - 1
            participants.addAll(members)
            notifyItemRangeInserted(startIndex, members.size)
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the footer, so an empty list still has one row.
        return participants.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionFooter(position)) TYPE_FOOTER else TYPE_MEMBER
    }

    fun getLastIndex(): Int {
        return participants.lastIndex
    }

    fun hideLoadingFooter() {
        layoutFooter?.let { footer ->
            val params = footer.layoutParams as ViewGroup.LayoutParams
            // Collapses the footer to zero height instead of removing its row, so getItemCount is
            // unaffected.
            params.height = 0
            footer.layoutParams = params
        }
        isLoading = false
    }

    val isEmpty: Boolean
        get() = participants.isEmpty()

    override fun onBindViewHolder(viewHolder: ParticipantViewHolder, position: Int) {
        viewHolder.setItem(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ParticipantViewHolder {
        return if (viewType == TYPE_FOOTER) {
            FooterViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_footer, viewGroup, false))
        } else {
            EventParticipantViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_event_participant, viewGroup, false))
        }
    }

    fun refreshItem(position: Int, member: EventParticipant?) {
        // A null member leaves the row untouched, and position must be an existing participant
        // index.
        member?.let {
            participants[position] = it
            notifyItemChanged(position)
        }
    }

    fun refreshList() {
        notifyDataSetChanged()
    }

    fun removeItem(id: Long) {
        participants.find { it.id == id }?.let {
            // The index is taken before removal so the notification points at the vanished row; an
            // unknown id does nothing.
            val index = participants.indexOf(it)
            participants.remove(it)
            notifyItemRemoved(index)
        }
    }

    fun setItems(members: List<EventParticipant>) {
        participants.apply {
            clear()
            addAll(members)
        }
        notifyDataSetChanged()
    }

    /**
     * Only stores the value; rows already bound keep the old count until they are rebound, for
     * example through refreshList.
     */
    fun setTotal(total: Long) {
        totalCount = total
    }

    fun showLoadingFooter() {
        layoutFooter?.let { footer ->
            val params = footer.layoutParams as ViewGroup.LayoutParams
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT
            footer.layoutParams = params
        }
        isLoading = true
    }

    inner class EventParticipantViewHolder(itemView: View) : ParticipantViewHolder(itemView, TYPE_MEMBER) {
        private val binding: ItemEventParticipantBinding? = DataBindingUtil.bind(itemView)
        private val context: Context = itemView.context
        override fun setItem(position: Int) {
            val member = participants[position]
            binding?.let {
                ImageLoader.loadRoundedAvatarImage(context, it.ivAvatar, member.avatarUrl)
                it.tvName.text = String.format(context.getString(R.string.strings_with_space), member.firstName, member.lastName)
                if (member.location.isNullOrEmpty()) {
                    it.tvLocation.visibility = View.GONE
                } else {
                    it.tvLocation.text = member.location
                    it.tvLocation.visibility = View.VISIBLE
                }
                it.isHost = isHost(member.id)
                it.tvHeader.text = if (it.isHost) {
                    context.getString(R.string.hosts)
                } else {
                    // Non-host header shows totalCount - 1, so 10 total gives 9.
                    String.format(context.getString(R.string.going_count), totalCount - 1)
                }
                // A header appears on row 0 and on the first non-host after a host, which forms
                // two groups when hosts come first in the list; the position == 0 check
                // short-circuits before index -1 is read.
                it.isHeader = position == 0 || (!it.isHost && isHost(participants[position - 1].id))
            }
        }

    }

    inner class FooterViewHolder(itemView: View) : ParticipantViewHolder(itemView, TYPE_FOOTER) {
        init {
            layoutFooter = itemView.findViewById(R.id.linear_layout_footer)
        }

        override fun setItem(position: Int) {
            // Once loading has ended, binding the footer again reapplies the zero height; a footer
            // that is still loading is left as it is.
            if (!isLoading) {
                hideLoadingFooter()
            }
        }
    }

    abstract class ParticipantViewHolder(itemView: View, type: Int) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the view type passed by the subclass, TYPE_MEMBER or TYPE_FOOTER.
         */
        var type = -1

        abstract fun setItem(position: Int)

        init {
            this.type = type
        }
    }

    companion object {
        private const val TYPE_MEMBER = 0
        private const val TYPE_FOOTER = 1
    }
}
