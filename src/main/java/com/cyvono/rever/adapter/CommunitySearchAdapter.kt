/*
 * Shows community search results in a RecyclerView, followed by one footer row that signals
 * further loading. Results arrive through setItems, addItems, refreshItem and clear. Tapping a
 * result hands its Community to the onSelect callback, which can be replaced after construction.
 * The footer relies on state shared with FooterViewHolder: isLoading holds the wanted state and
 * layoutFooter the newest footer layout. showLoadingFooter and hideLoadingFooter set that layout's
 * height directly.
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
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.databinding.ItemCommunitySearchBinding
import com.cyvono.rever.utils.ImageLoader

/**
 * Keeps the passed list and mutates it in place; onSelect does nothing unless one is supplied or
 * assigned.
 */
class CommunitySearchAdapter(
    private val communities: MutableList<Community>,
    var onSelect: (Community) -> Unit = {}
) :
    RecyclerView.Adapter<CommunitySearchAdapter.FeaturedRideViewHolder>() {

    companion object {
        private const val TYPE_FOOTER = 1
        private const val TYPE_RIDE = 0

        /**
         * Callable as a static method from Java; it forwards to the current onSelect and ignores
         * the view.
         */
        @JvmStatic
        fun onCommunityClicked(adapter: CommunitySearchAdapter, community: Community, view: View) = adapter.onSelect.invoke(community)
    }

    private var isLoading = true
    private var layoutFooter: LinearLayout? = null

    fun addItems(communities: List<Community>) {
        if (communities.isNotEmpty()) {
            // itemCount - 1 is the footer position before the add, so new results go in front of
            // the footer. With 10 results and 5 new ones, rows 10 to 14 are inserted and the
            // footer moves to 15.
            val index = itemCount - 1
            this.communities.addAll(communities)
            notifyItemRangeInserted(index, communities.size)
        }
    }

    // Empties the results but the footer row stays, so itemCount is 1 afterwards.
    fun clear() {
        communities.clear()
        notifyDataSetChanged()
    }

    // One extra row for the loading footer
    override fun getItemCount() = communities.size + 1

    override fun getItemViewType(position: Int): Int =
        if (isPositionFooter(position)) TYPE_FOOTER else TYPE_RIDE

    // Sets the height to zero instead of removing the row, which keeps positions stable.
    fun hideLoadingFooter() {
        layoutFooter?.let {
            val params = it.layoutParams
            params.height = 0
            it.layoutParams = params
        }
        // Stored so a footer bound later collapses itself in FooterViewHolder.setItem.
        isLoading = false
    }

    // The last position always belongs to the footer.
    private fun isPositionFooter(position: Int) = position == communities.size

    override fun onBindViewHolder(viewHolder: FeaturedRideViewHolder, position: Int) {
        viewHolder.setItem(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FeaturedRideViewHolder =
        if (viewType == TYPE_FOOTER) {
            FooterViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_footer, viewGroup, false)
            )
        } else {
            CommunityViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_community_search, viewGroup, false)
            )
        }

    // Null input is ignored and sends no notification.
    fun refreshItem(position: Int, community: Community?) {
        community?.let {
            communities[position] = it
            notifyItemChanged(position)
        }
    }


    // Full replace; notifyDataSetChanged rebinds every row, footer included.
    fun setItems(communities: List<Community>) {
        this.communities.clear()
        this.communities.addAll(communities)
        notifyDataSetChanged()
    }

    // With no footer inflated yet, only the flag changes.
    fun showLoadingFooter() {
        layoutFooter?.let {
            val params = it.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.layoutParams = params
        }
        isLoading = true
    }

    // Shared base for result and footer rows; type holds TYPE_RIDE or TYPE_FOOTER.
    abstract class FeaturedRideViewHolder(itemView: View, var type: Int) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun setItem(position: Int)
    }

    private inner class CommunityViewHolder(itemView: View) :
        FeaturedRideViewHolder(itemView, TYPE_RIDE) {

        /**
         * A null binding leaves the row unbound.
         */
        private val binding: ItemCommunitySearchBinding? = DataBindingUtil.bind(itemView)
        private val context: Context = itemView.context

        override fun setItem(position: Int) {
            val community = communities[position]
            binding?.let {
                it.community = community
                ImageLoader.loadRoundedAvatarImage(context, it.ivAvatar, community.logoUrl)
                // Joins the count and the plural word through strings_with_space;
                // getQuantityString picks the form for the count, so 1 and 2 can yield different
                // words depending on the locale.
                it.tvMembers.text = String.format(
                    context.getString(R.string.strings_with_space),
                    community.membersCount,
                    context.resources.getQuantityString(R.plurals.members, community.membersCount)
                )
                // The click listener is rebuilt on each bind with that bind's community.
                it.root.setOnClickListener(CommunitySearchClickListener(this@CommunitySearchAdapter, community))
            }
        }
    }

    inner class FooterViewHolder(itemView: View) :
        CommunitySearchAdapter.FeaturedRideViewHolder(itemView, TYPE_FOOTER) {

        init {
            // A later footer holder replaces this reference, so show and hide act on the newest
            // footer.
            layoutFooter = itemView.findViewById(R.id.linear_layout_footer)
        }

        /**
         * Only collapses; expanding again needs showLoadingFooter.
         */
        override fun setItem(position: Int) {
            if (!isLoading) {
                hideLoadingFooter()
            }
        }
    }
}
