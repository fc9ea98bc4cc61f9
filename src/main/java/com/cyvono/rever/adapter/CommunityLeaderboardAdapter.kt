/*
 * Shows a community leaderboard, one row per member with avatar, rank, name and distance. The
 * constructor, setItems and addItems remove entries whose id is 0 from the lists they are given.
 * addItems also drops the current user and re-sorts the whole list by numeric rank, while setItems
 * keeps the given order.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.model.CommunityLeader
import com.cyvono.rever.databinding.ItemLeaderboardBinding
import com.cyvono.rever.utils.ImageLoader
import com.cyvono.rever.utils.MetricsHelper

class CommunityLeaderboardAdapter(
    private val members: MutableList<CommunityLeader>
) : RecyclerView.Adapter<CommunityLeaderboardAdapter.CommunityMemberViewHolder>() {

    private var isLoading: Boolean = true
    /**
     * Used only by addItems, so the current user is kept when present in the constructor's or
     * setItems' list.
     */
    private val myId: Long = ReverApp.getInstance().accountManager.myId
    private val metricsHelper= MetricsHelper()

    init {
        // members is the caller's own list, so this removal changes that list too.
        members.removeAll { item -> item.id == 0L }
    }

    fun addItems(members: MutableList<CommunityLeader>) {
        // Removes entries from the list passed in, not from a copy.
        members.removeAll { item -> item.id == 0L || item.id == myId }
        if (members.isNotEmpty()) {
            this.members.addAll(members)
            if (this.members.size > 1) {
                // Ranks are trimmed and parsed as integers, and missing or non-numeric ones go
                // last: " 3", "1" and "abc" sort as "1", " 3", "abc". sortBy is stable, so equal
                // ranks keep their order.
                this.members.sortBy { it.rank?.trim()?.toIntOrNull() ?: Int.MAX_VALUE }
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onBindViewHolder(viewHolder: CommunityMemberViewHolder, i: Int) {
        viewHolder.setItem(i)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CommunityMemberViewHolder {
        val context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_leaderboard, viewGroup, false)
        return CommunityMemberViewHolder(view)
    }

    fun refreshItem(adapterPosition: Int, eventModel: CommunityLeader?) {
        eventModel ?: return
        // Throws when adapterPosition is outside the list, and a null model leaves the row as it
        // was.
        members[adapterPosition] = eventModel
        notifyItemChanged(adapterPosition)
    }

    fun setItems(members: MutableList<CommunityLeader>) {
        // Strips id 0 only and, unlike addItems, neither removes the current user nor sorts.
        members.removeAll { item -> item.id == 0L }
        this.members.clear()
        this.members.addAll(members)
        notifyDataSetChanged()
    }

    inner class CommunityMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: ItemLeaderboardBinding? = DataBindingUtil.bind(itemView)
        private val context: Context = itemView.context

        fun setItem(position: Int) {
            val item = members[position]
            binding?.apply {
                ImageLoader.loadRoundedAvatarImage(context, ivAvatar, item.profilePic)

                tvRank.text = item.rank
                tvName.text = item.name

                // The distance is widened to Double before MetricsHelper formats it for display.
                tvScore.text = metricsHelper.convertDistanceSmartCommas(
                    item.distance.toDouble()
                )
            }
        }
    }
}
