/*
 * Lists community members in a RecyclerView with a trailing loading footer at index members.size.
 * setItems sorts owners to the front, and each member row derives its admin flag, section header
 * and admin-mode controls from the Community passed in. Every bound row builds its own PopupMenu
 * whose clicks go through the companion's onMenuItemClick, which forwards that row's position and
 * member to the CommunityMemberListener. refreshItem and removeItem take positions in the same
 * list. The footer view is captured when its holder is created, and the show/hide methods resize
 * it to wrap content or to zero height.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.cyvono.rever.R
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.data.model.CommunityMember
import com.cyvono.rever.databinding.ItemCommunityMemberBinding
import com.cyvono.rever.utils.ImageLoader

class CommunityMembersAdapter(
    private val community: Community,
    private val adminMode: Boolean,
    private val listener: CommunityMemberListener,
) : RecyclerView.Adapter<CommunityMembersAdapter.CommunityMemberViewHolder>() {

    private val members: MutableList<CommunityMember> = mutableListOf()
    private var isLoading: Boolean = true
    private var layoutFooter: LinearLayout? = null

    /**
     * Owners count as admins here, so they share the admin section and the revoke-admin menu
     * state.
     */
    private fun isAdmin(memberId: Long): Boolean {
        return community.isAdmin(memberId) || community.isOwner(memberId)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CommunityMemberViewHolder {
        val viewHolder: CommunityMemberViewHolder
        viewHolder = if (viewType == TYPE_FOOTER) {
            val footerView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_footer, viewGroup, false)
            FooterViewHolder(footerView)
        } else {
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_community_member, viewGroup, false)
            MemberViewHolder(v)
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: CommunityMemberViewHolder, position: Int) {
        viewHolder.setItem(position)
    }

    // The footer sits right after the last member
    private fun isPositionFooter(position: Int): Boolean {
        return position == members.size
    }

    fun addItems(members: List<CommunityMember>) {
        if (members.isNotEmpty()) {
            // Inserts at the footer's old index: with 4 members the footer is at 4, and adding 3
            // fills 4 to 6 and moves the footer to 7. Appended members are not sorted, unlike in
            // setItems.
            val lastPosition = itemCount - 1
            this.members.addAll(members)
            notifyItemRangeInserted(lastPosition, members.size)
        }
    }

    override fun getItemCount(): Int {
        // Plus one for the footer row, so an empty list still has one row.
        return members.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionFooter(position)) TYPE_FOOTER else TYPE_MEMBER
    }

    fun hideLoadingFooter() {
        layoutFooter?.let {
            val params = it.layoutParams
            // A zero height hides the footer while it stays counted in itemCount.
            params.height = 0
            it.layoutParams = params
        }
        isLoading = false
    }

    fun isEmpty(): Boolean {
        return members.isEmpty()
    }

    fun refreshItem(position: Int, member: CommunityMember?) {
        // A null member leaves the row unchanged.
        member?.let {
            members[position] = it
            notifyItemChanged(position)
        }
    }

    fun refreshList() {
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // With 5 members, removing index 2 leaves 4, and the range notified next rebinds indexes 2
        // and 3.
        members.removeAt(position)
        notifyItemRemoved(position)
        // The rows below are bound again so their buttons carry their new positions.
        notifyItemRangeChanged(position, members.size - position)
    }

    /**
     * Replaces the whole list, then compares b's owner flag to a's so that true sorts before
     * false: for an owner a and a non-owner b the result is -1, so a comes first. Members with
     * equal flags keep their order because MutableList.sortWith is stable.
     */
    fun setItems(members: List<CommunityMember>) {
        this.members.clear()
        this.members.addAll(members)
        // Owners first
        this.members.sortWith { a, b -> b.let { community.isOwner(it.id) }.compareTo(community.isOwner(a.id)) }
        notifyDataSetChanged()
    }

    fun showLoadingFooter() {
        layoutFooter?.let {
            val params = it.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.layoutParams = params
        }
        isLoading = true
    }

    interface CommunityMemberListener {
        fun onMakeAdmin(position: Int, member: CommunityMember)
        fun onRemove(position: Int, member: CommunityMember)
        fun onRevokeAdmin(position: Int, member: CommunityMember)
    }

    abstract class CommunityMemberViewHolder(itemView: View, var type: Int) : RecyclerView.ViewHolder(itemView) {
        abstract fun setItem(position: Int)
    }

    inner class FooterViewHolder(itemView: View) : CommunityMemberViewHolder(itemView, TYPE_FOOTER) {
        init {
            layoutFooter = itemView.findViewById(R.id.linear_layout_footer)
        }

        override fun setItem(position: Int) {
            // Binding only reapplies the hidden state, so a footer rebound while loading keeps the
            // height it already has.
            if (!isLoading) {
                hideLoadingFooter()
            }
        }
    }

    inner class MemberViewHolder(itemView: View) : CommunityMemberViewHolder(itemView, TYPE_MEMBER) {
        private val binding: ItemCommunityMemberBinding? = DataBindingUtil.bind(itemView)
        private val context: Context = itemView.context
        /**
         * Rebuilt on every bind, and showOptionsMenu reads it when the menu button is tapped.
         */
        lateinit var optionsMenu: PopupMenu

        override fun setItem(position: Int) {
            val member = members[position]
            binding?.apply {
                ImageLoader.loadRoundedAvatarImage(context, ivAvatar, member.profilePic)
                tvName.text = member.name
                // A null or empty location collapses the view with GONE.
                if (member.location.isNullOrEmpty()) {
                    tvLocation.visibility = View.GONE
                } else {
                    tvLocation.text = member.location
                    tvLocation.visibility = View.VISIBLE
                }
                // Inside apply, isAdmin names the binding property, while isAdmin(...) calls the
                // adapter method. With owner, admin, member, member, rows 0 and 2 get headers: row
                // 0 by position, and row 2 because row 1 is an admin.
                isAdmin = isAdmin(member.id)
                // A header starts the list and the first non-admin after the admins
                isHeader = position == 0 || !isAdmin && isAdmin(members[position - 1].id)
                // The owner's row never shows admin controls, even in admin mode.
                isAdminMode = adminMode && !community.isOwner(member.id)

                // A fresh menu on each bind so its listener carries this row's position and
                // member.
                optionsMenu = PopupMenu(context, ivMenu)
                optionsMenu.setForceShowIcon(true)
                optionsMenu.menuInflater.inflate(R.menu.menu_community_member, optionsMenu.menu)
                optionsMenu.setOnMenuItemClickListener(MemberMenuItemListener(this@CommunityMembersAdapter, position, member))

                // Exactly one of make-admin and revoke-admin is visible, chosen by the member's
                // current role.
                optionsMenu.menu.findItem(R.id.menu_item_make_admin).setVisible(!isAdmin)
                optionsMenu.menu.findItem(R.id.menu_item_revoke_admin).setVisible(isAdmin)

                ivMenu.setOnClickListener(MemberViewHolderClickListener(this@MemberViewHolder))
            }
        }
    }

    companion object {
        private const val TYPE_FOOTER = 1
        private const val TYPE_MEMBER = 0

        /**
         * Returns true for the three known items to mark the click handled, and false for any
         * other id.
         */
        @JvmStatic
        fun onMenuItemClick(adapter: CommunityMembersAdapter, position: Int, member: CommunityMember, item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.menu_item_make_admin -> {
                    adapter.listener.onMakeAdmin(position, member)
                    true
                }
                R.id.menu_item_revoke_admin -> {
                    adapter.listener.onRevokeAdmin(position, member)
                    true
                }
                R.id.menu_item_remove -> {
                    adapter.listener.onRemove(position, member)
                    true
                }
                else -> false
            }
        }

        /**
         * Shows the menu built in the holder's latest bind.
         */
        @JvmStatic
        fun showOptionsMenu(holder: MemberViewHolder, view: View) = holder.optionsMenu.show()
    }
}
