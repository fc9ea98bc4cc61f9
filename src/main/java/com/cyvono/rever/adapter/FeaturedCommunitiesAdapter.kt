/*
 * Displays featured community tiles in a RecyclerView and reports taps through a Listener.
 * setItems replaces the whole list and redraws. Each CommunityViewHolder reads its item by
 * position when bound, fills in images, name, member count and privacy id through data binding,
 * and attaches a FeaturedCommunityClickListener built from the adapter and the item. The
 * companion's static onCommunityTileClick forwards a tapped item's id to the adapter's listener.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.data.model.FeaturedContent
import com.cyvono.rever.databinding.ItemCommunityTileBinding
import com.cyvono.rever.utils.ImageLoader
import java.text.NumberFormat
import java.util.Locale

class FeaturedCommunitiesAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<FeaturedCommunitiesAdapter.CommunityViewHolder>() {
    /**
     * Replaced as a whole by setItems; the adapter has no single-item insert or remove.
     */
    private val communities: MutableList<FeaturedContent.FeaturedItem> = ArrayList()

    override fun getItemCount(): Int {
        return communities.size
    }

    override fun onBindViewHolder(viewHolder: CommunityViewHolder, position: Int) {
        viewHolder.setItem(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CommunityViewHolder {
        return CommunityViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_community_tile, viewGroup, false))
    }

    fun setItems(communities: List<FeaturedContent.FeaturedItem>) {
        this.communities.apply {
            clear()
            addAll(communities)
        }
        notifyDataSetChanged()
    }

    inner class CommunityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemCommunityTileBinding? = DataBindingUtil.bind(itemView)
        private val context: Context = itemView.context
        fun setItem(position: Int) {
            val featuredItem = communities[position]
            // If bind returned null, the tile is left unfilled.
            binding?.let {
                ImageLoader.loadImageBannerCommunity(context, it.ivPhoto, featuredItem.bannerUrl, 1)
                ImageLoader.loadRoundedAvatarImage(context, it.ivAvatar, featuredItem.avatarUrl)
                it.tvTitle.text = featuredItem.name
                // Joins the count, grouped for the default locale (1234 shows as 1,234 in US
                // English), with the plural word chosen by the same count.
                it.tvMembers.text = String.format(context.getString(R.string.strings_with_space),
                        NumberFormat.getNumberInstance(Locale.getDefault()).format(featuredItem.membersCount),
                        context.resources.getQuantityString(R.plurals.members, featuredItem.membersCount))
                it.privacyId = featuredItem.privacyId
                // A new listener is set on every bind, so a recycled tile reports the item it
                // currently shows.
                it.root.setOnClickListener(FeaturedCommunityClickListener(this@FeaturedCommunitiesAdapter, featuredItem))
            }
        }

    }

    interface Listener {
        fun onCommunityClicked(remoteId: Long)
    }

    companion object {
        @JvmStatic
        fun onCommunityTileClick(adapter: FeaturedCommunitiesAdapter, item: FeaturedContent.FeaturedItem, view: View) =
            adapter.listener.onCommunityClicked(item.id)
    }
}
