/*
 * Shows a paged list of pending community members in a RecyclerView, with one footer row after
 * them that the caller expands or collapses to signal loading. The caller fills the list through
 * setItems, addItems, refreshItem and removeItem, and switches the footer with showLoadingFooter
 * and hideLoadingFooter. The adapter and FooterViewHolder share the footer state. isLoading
 * records the wanted state, and layoutFooter points at the newest footer layout so its height can
 * change without a rebind. Accept and decline taps reach the caller through
 * CommunityMemberPendingListener, with the row's position and member.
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
import com.cyvono.rever.data.model.CommunityMember
import com.cyvono.rever.databinding.ItemCommunityMemberPendingBinding
import com.cyvono.rever.utils.DateUtils
import com.cyvono.rever.utils.ImageLoader
import java.time.ZonedDateTime
import java.util.Date

/**
 * Keeps the passed list and mutates it in place, so the caller's list changes along with the
 * adapter.
 */
class CommunityMembersPendingAdapter(
    private val members: MutableList<CommunityMember>,
    private val listener: CommunityMemberPendingListener
) :
    RecyclerView.Adapter<CommunityMembersPendingAdapter.CommunityMemberViewHolder>() {

    /**
     * Starts true, so a freshly bound footer stays expanded until hideLoadingFooter is called.
     */
    private var isLoading = true
    /**
     * Null until the first footer holder is inflated; until then the show and hide calls only
     * change isLoading.
     */
    private var layoutFooter: LinearLayout? = null

    companion object {
        private const val TYPE_MEMBER = 0
        private const val TYPE_FOOTER = 1

        /**
         * Static, so Java code can call it without an instance; it forwards to the listener and
         * ignores the view argument.
         */
        @JvmStatic
        fun onAcceptClicked(adapter: CommunityMembersPendingAdapter, position: Int, member: CommunityMember, view: View) = adapter.listener.onAccept(position, member)

        @JvmStatic
        fun onDeclineClicked(adapter: CommunityMembersPendingAdapter, position: Int, member: CommunityMember, view: View) = adapter.listener.onDecline(position, member)
    }

    fun addItems(members: List<CommunityMember>) {
        // An empty page changes nothing and sends no notification.
        if (members.isNotEmpty()) {
            // Read before the add, itemCount - 1 equals the old member count, which is the
            // footer's position, so new rows go in front of the footer. With 3 members (itemCount
            // 4) and 2 new ones, rows 3 and 4 are inserted and the footer moves to 5.
            val index = itemCount - 1
            this.members.addAll(members)
            notifyItemRangeInserted(index, members.size)
        }
    }

    // One extra row for the loading footer
    override fun getItemCount() = members.size + 1

    override fun getItemViewType(position: Int): Int =
        if (isPositionFooter(position)) TYPE_FOOTER else TYPE_MEMBER

    /**
     * Collapses the footer to zero height instead of removing its row, so itemCount and positions
     * stay the same.
     */
    fun hideLoadingFooter() {
        layoutFooter?.let {
            val params = it.layoutParams
            params.height = 0
            it.layoutParams = params
        }
        // Set even when no footer exists yet, so FooterViewHolder.setItem collapses the footer
        // once it is bound.
        isLoading = false
    }

    /**
     * Counts members only; the footer row is not included.
     */
    val isEmpty: Boolean
        get() = members.isEmpty()

    /**
     * The footer is always the last position, one past the final member.
     */
    private fun isPositionFooter(position: Int) = position == members.size

    override fun onBindViewHolder(viewHolder: CommunityMemberViewHolder, position: Int) {
        viewHolder.setItem(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CommunityMemberViewHolder =
        if (viewType == TYPE_FOOTER) {
            FooterViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_footer, viewGroup, false)
            )
        } else {
            MemberViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_community_member_pending, viewGroup, false)
            )
        }

    /**
     * A null member leaves the row as it is and sends no notification.
     */
    fun refreshItem(position: Int, member: CommunityMember?) {
        member?.let {
            members[position] = it
            notifyItemChanged(position)
        }
    }

    /**
     * Example: with 5 members, removing position 1 leaves 4 and rebinds positions 1 to 3; the
     * footer lies outside that range.
     */
    fun removeItem(position: Int) {
        members.removeAt(position)
        notifyItemRemoved(position)
        // The rows below are bound again so their buttons carry their new positions.
        notifyItemRangeChanged(position, members.size - position)
    }

    /**
     * Replaces all content and rebinds every row, including the footer, which then applies the
     * current isLoading state again.
     */
    fun setItems(members: List<CommunityMember>) {
        this.members.clear()
        this.members.addAll(members)
        notifyDataSetChanged()
    }

    /**
     * If no footer is inflated yet, only the flag changes and the footer keeps the height it was
     * inflated with.
     */
    fun showLoadingFooter() {
        layoutFooter?.let {
            val params = it.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.layoutParams = params
        }
        isLoading = true
    }


    /**
     * One base type lets the adapter hold both member and footer rows; type records which of the
     * two a holder is.
     */
    abstract class CommunityMemberViewHolder(itemView: View, var type: Int) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun setItem(position: Int)
    }

    inner class MemberViewHolder(itemView: View) :
        CommunityMembersPendingAdapter.CommunityMemberViewHolder(itemView, TYPE_MEMBER) {

        /**
         * Null when the view has no data binding, in which case setItem binds nothing.
         */
        private val binding: ItemCommunityMemberPendingBinding? = DataBindingUtil.bind(itemView)
        private val context: Context = itemView.context

        override fun setItem(position: Int) {
            val member = members[position]
            binding?.let {
                ImageLoader.loadRoundedAvatarImage(context, it.ivAvatar, member.profilePic)
                it.tvName.text = member.name
                // A blank location removes the row from the layout, so the else branch must make
                // it visible again for recycled views.
                if (member.location.isNullOrEmpty()) {
                    it.tvLocation.visibility = View.GONE
                } else {
                    it.tvLocation.text = member.location
                    it.tvLocation.visibility = View.VISIBLE
                }
                // The stored value is parsed as an ISO-8601 zoned date-time; a string in another
                // format throws DateTimeParseException while binding.
                member.createDatetime?.let { requestDate ->
                    it.tvRequestDate.text = DateUtils.getDateLabel(context, Date.from(ZonedDateTime.parse(requestDate).toInstant()))
                }
                // Both listeners are replaced on each bind and carry the position and member of
                // that bind.
                it.buttonAccept.setOnClickListener(PendingMemberClickListener(this@CommunityMembersPendingAdapter, position, member))
                it.buttonDecline.setOnClickListener(PendingMemberAcceptClickListener(this@CommunityMembersPendingAdapter, position, member))
            }
        }
    }

    inner class FooterViewHolder(itemView: View) :
        CommunityMembersPendingAdapter.CommunityMemberViewHolder(itemView, TYPE_FOOTER) {

        /**
         * Registers this footer's layout with the adapter; a footer holder created later
         * overwrites it.
         */
        init {
            layoutFooter = itemView.findViewById(R.id.linear_layout_footer)
        }

        /**
         * Only collapses; an expanded footer is left alone, so showLoadingFooter is needed for it
         * to grow again.
         */
        override fun setItem(position: Int) {
            if (!isLoading) {
                hideLoadingFooter()
            }
        }
    }

    /**
     * Implemented by the caller, who receives the bound position and member of the tapped row.
     */
    interface CommunityMemberPendingListener {
        fun onAccept(position: Int, member: CommunityMember)
        fun onDecline(position: Int, member: CommunityMember)
    }
}
