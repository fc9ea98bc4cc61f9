/*
 * Shows community cards followed by one footer row whose height shows or hides a loading
 * indicator. The community list is owned by the caller and changed in place by the setters. Each
 * change is followed by the matching RecyclerView notification. The isLoading flag lets the footer
 * reapply its hidden state when it is bound again. Taps on a card or on its join button reach the
 * CommunitiesListener through the companion functions.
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
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.databinding.ItemCommunityCardBinding
import com.cyvono.rever.utils.ImageLoader

class CommunityCardAdapter constructor(
        private val communities: MutableList<Community>,
        private val listener: CommunitiesListener
) : RecyclerView.Adapter<CommunityCardAdapter.FeaturedRideViewHolder>() {

    /**
     * The account id is read once, when the adapter is created. Later account changes do not
     * affect which cards show the owner or admin alerts.
     */
    private val myId: Long = ReverApp.getInstance().accountManager.myId
    private var layoutFooter: LinearLayout? = null
    /**
     * isLoading stays true until hideLoadingFooter is called, so a newly bound footer starts out
     * visible.
     */
    private var isLoading = true

    override fun getItemViewType(position: Int) = if (isPositionFooter(position)) TYPE_FOOTER else TYPE_RIDE

    /**
     * The extra item is the footer, which always sits at index communities.size.
     */
    override fun getItemCount() = communities.size + 1

    private fun isPositionFooter(position: Int) = position == communities.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FeaturedRideViewHolder {
        return if (viewType == TYPE_FOOTER) {
            val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_footer, viewGroup, false)
            FooterViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_community_card, viewGroup, false)
            CommunityViewHolder(itemView)
        }
    }

    /**
     * set items for community list
     * @param models list
     */
    fun setItems(models: List<Community>) {
        communities.clear()
        communities.addAll(models)
        notifyDataSetChanged()
    }

    /**
     * Add Items to end of list
     * @param communities list
     */
    fun addItems(communities: List<Community>) {
        if (communities.isNotEmpty()) {
            // This index is the footer's position before the insert. For example, with 5 cards the
            // footer is at 5, and adding 3 cards inserts positions 5 to 7 and moves the footer to
            // 8.
            val i = itemCount - 1
            this.communities.addAll(communities)
            notifyItemRangeInserted(i, communities.size)
        }
    }

    fun refreshItem(position: Int, item: Community?) {
        if (item != null) {
            // The position must index an existing card. A null item leaves the list unchanged.
            communities[position] = item
            notifyItemChanged(position)
        }
    }

    fun refreshItemIfPresent(item: Community?) {
        if (item == null) return
        // The card is matched by id, only the first match is replaced, and no match means nothing
        // changes.
        val old = communities.firstOrNull { it.id == item.id } ?: return
        val index = communities.indexOf(old)
        communities[index] = item
        notifyItemChanged(index)
    }

    /**
     * clean the list
     */
    fun updateItem(position: Int, update: (Community) -> Unit) {
        // The community is changed in place by the callback and its row is redrawn. A position
        // outside the list does nothing.
        communities.getOrNull(position)?.let {
            update(it)
            notifyItemChanged(position)
        }
    }

    fun clear() {
        communities.clear()
        notifyDataSetChanged()
    }

    fun showLoadingFooter() {
        // show and hide only have a visible effect after the footer view has been created. Before
        // that they only record isLoading.
        layoutFooter?.let {
            val layoutParams = it.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.layoutParams = layoutParams
        }
        isLoading = true
    }

    fun hideLoadingFooter() {
        layoutFooter?.let {
            val layoutParams = it.layoutParams
            layoutParams.height = 0
            it.layoutParams = layoutParams
        }
        isLoading = false
    }

    override fun onBindViewHolder(holder: FeaturedRideViewHolder, position: Int) = holder.setItem(position)

    inner class FooterViewHolder(itemView: View) : FeaturedRideViewHolder(itemView, 1) {

        init {
            // The created footer's layout is stored so that show and hide can resize it later.
            layoutFooter = itemView.findViewById(R.id.linear_layout_footer)
        }

        override fun setItem(position: Int) {
            // When the footer is bound again, it reapplies the hidden state but never reapplies
            // the visible state.
            if (!isLoading) hideLoadingFooter()
        }
    }

    inner class CommunityViewHolder(itemView: View) : FeaturedRideViewHolder(itemView, 0) {

        private val context: Context = itemView.context
        private val binding: ItemCommunityCardBinding? = DataBindingUtil.bind(itemView)

        override fun setItem(position: Int) {
            val community = communities[position]

            binding?.apply {
                setCommunity(community)
                ImageLoader.loadImageBannerCommunity(context, ivPhoto, community.bannerUrl, 1)
                ImageLoader.loadRoundedAvatarImage(context, ivAvatar, community.logoUrl)
                // The plural form is chosen by membersCount and joined to the count, for example
                // "1 member" or "12 members".
                val update = context.resources.getQuantityString(R.plurals.members, community.membersCount)
                tvMembers.text = String.format(context.getString(R.string.strings_with_space), community.membersCount, update)

                // The pending-member badge appears only for the owner or an admin, and only when
                // the count is above zero.
                if ((community.isOwner(myId) || community.isAdmin(myId)) && community.pendingMembersCount > 0) {
                    tvAlertCount.text = community.pendingMembersCount.toString()
                    showAlerts = true
                } else {
                    showAlerts = false
                }

                ivJoin.setOnClickListener(CommunityCardJoinClickListener(this@CommunityCardAdapter, position, community))

                root.setOnClickListener(CommunityViewClickListener(this@CommunityCardAdapter, position, community))
            }
        }
    }

    /**
     * The type value passed by subclasses matches the view type constants: 0 for a card and 1 for
     * the footer.
     */
    abstract class FeaturedRideViewHolder(itemView: View, var type: Int) : RecyclerView.ViewHolder(itemView) {

        abstract fun setItem(position: Int)
    }

    interface CommunitiesListener {
        fun onJoin(position: Int, community: Community)
        fun onSelect(position: Int, community: Community)
    }

    companion object {
        private const val TYPE_RIDE = 0
        private const val TYPE_FOOTER = 1

        /**
         * Both functions are static so that click handlers can call them. They pass the position
         * and community to the adapter's listener.
         */
        @JvmStatic
        fun onJoinClick(adapter: CommunityCardAdapter, position: Int, community: Community, view: View) {
            adapter.listener.onJoin(position, community)
        }

        @JvmStatic
        fun onCommunityClick(adapter: CommunityCardAdapter, position: Int, community: Community, view: View) {
            adapter.listener.onSelect(position, community)
        }
    }
}
