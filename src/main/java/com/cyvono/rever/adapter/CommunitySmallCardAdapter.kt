/*
 * Shows communities as small cards in a RecyclerView, backed by one in-memory list that the public
 * methods replace, append to, edit, reorder or search by id. Each method that changes the list
 * then sends the matching RecyclerView notification, so the displayed rows stay in step with the
 * list. The inner view holder reads its row from the same list when bound, fills the binding,
 * loads banner and avatar images, and sets click handlers. Join clicks go straight to the
 * listener, and card clicks go through CommunityCardClickListener, using the position the row has
 * when it is clicked.
 */
package com.cyvono.rever.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.databinding.ItemCommunityCardSmallBinding
import com.cyvono.rever.utils.ImageLoader

class CommunitySmallCardAdapter(private val listener: CommunitiesListener) :
    RecyclerView.Adapter<CommunitySmallCardAdapter.CommunityViewHolder>() {

    interface CommunitiesListener {
        fun onJoin(position: Int, community: Community)
        fun onSelect(position: Int, community: Community)
    }

    /**
     * Single source of truth for the rows; any change made here without a notify call leaves the
     * view showing stale data.
     */
    private val communities = mutableListOf<Community>()

    override fun getItemCount(): Int {
        return communities.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CommunityViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_community_card_small, viewGroup, false)
        return CommunityViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: CommunityViewHolder, position: Int) {
        viewHolder.setItem(position)
    }

    fun setItems(communities: List<Community>) {
        this.communities.clear()
        this.communities.addAll(communities)
        notifyDataSetChanged()
    }

    /**
     * An empty list returns early, so no zero-length insert is announced; with 5 rows and 3 new
     * ones, rows 5 to 7 are reported inserted.
     */
    fun addItems(communities: List<Community>) {
        if (communities.isNotEmpty()) {
            // new items are appended after the current last one
            val positionStart = itemCount
            this.communities.addAll(communities)
            notifyItemRangeInserted(positionStart, communities.size)
        }
    }

    /**
     * A null community returns before anything is changed or notified; a position outside the list
     * makes set throw.
     */
    fun refreshItem(position: Int, community: Community?) {
        communities.set(position, community ?: return)
        notifyItemChanged(position)
    }

    /**
     * Rows are matched by id, and only the first match is replaced; an unknown id or null input
     * changes nothing.
     */
    fun refreshItemIfPresent(community: Community?) {
        if (community == null) return
        communities.firstOrNull { it.id == community.id }?.also {
            val index = communities.indexOf(it)
            communities.set(index, community)
            notifyItemChanged(index)
        }
    }

    /**
     * The lambda mutates the stored item in place, and only that row is redrawn; out-of-range
     * positions are ignored.
     */
    fun updateItem(position: Int, update: (Community) -> Unit) {
        communities.getOrNull(position)?.let {
            update(it)
            notifyItemChanged(position)
        }
    }

    fun moveItem(from: Int, to: Int) {
        // Equal or out-of-range indices are ignored; moving 4 to 1 removes row 4 and reinserts it
        // at 1, shifting rows 1 to 3 down by one.
        if (from == to || from !in communities.indices || to !in communities.indices) return
        communities.add(to, communities.removeAt(from))
        notifyItemMoved(from, to)
    }

    fun clear() {
        communities.clear()
        notifyDataSetChanged()
    }

    fun getItem(id: Long): Community? {
        return communities.firstOrNull { it.id == id }
    }

    /**
     * Returns null when no row has the id; otherwise the position comes from indexOf on the found
     * item.
     */
    fun getItemPosition(id: Long): Int? {
        val item = getItem(id)
        return if (item != null) {
            communities.indexOf(item)
        } else {
            null
        }
    }

    inner class CommunityViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        /**
         * The bind result may be null, in which case setItem leaves the row's views untouched.
         */
        private val binding = DataBindingUtil.bind<ItemCommunityCardSmallBinding>(itemView)
        private val context = itemView.context

        /**
         * Reads the item from the shared list at bind time, so position must be valid for the
         * current list.
         */
        fun setItem(position: Int) {
            val item = communities[position]
            binding?.run {
                community = item
                ImageLoader.loadImageBannerCommunity(
                    context,
                    ivPhoto,
                    item.bannerUrl,
                    1
                )
                ImageLoader.loadRoundedAvatarImage(context, ivAvatar, item.logoUrl)

                // The plural form is chosen from membersCount, then formatted together with the
                // count itself.
                val membersWord = context.resources.getQuantityString(
                    R.plurals.members, item.membersCount
                )
                tvMembers.text = String.format(
                    context.getString(R.string.strings_with_space),
                    item.membersCount, membersWord
                )

                // Callbacks receive the row's current adapter position, looked up at click time.
                ivJoin.setOnClickListener {
                    val current = adapterPosition
                    if (current != RecyclerView.NO_POSITION) listener.onJoin(current, item)
                }
                root.setOnClickListener { v ->
                    val current = adapterPosition
                    if (current != RecyclerView.NO_POSITION) {
                        CommunityCardClickListener(this@CommunitySmallCardAdapter, current, item).onClick(v)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun selectClicked(adapter: CommunitySmallCardAdapter, position: Int, community: Community, view: View) {
            adapter.listener.onSelect(position, community)
        }
    }
}
