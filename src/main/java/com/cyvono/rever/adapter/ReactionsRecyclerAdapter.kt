/*
 * Shows a list of users' reactions, each row with an avatar, a name, the emoji for the reaction
 * type, a short relative age and a flag that decides whether a follow button applies. Rows are
 * drawn from the mutable data list by position, so refreshData and refreshItem must be used to
 * change it so the matching notify call runs. Follow-button clicks are wired through
 * ReactionClickListener, and onItemClick turns a holder back into its current item and position
 * before calling the onClick callback.
 */
package com.cyvono.rever.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.data.constants.Reactions
import com.cyvono.rever.data.model.ReactionCollection
import com.cyvono.rever.databinding.ItemUserReactionBinding
import com.cyvono.rever.manager.AccountManager
import com.cyvono.rever.utils.ImageLoader
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class ReactionsRecyclerAdapter(
    context: Context,
    val data: MutableList<ReactionCollection.UserReaction> = mutableListOf(),
    var onClick: (reaction: ReactionCollection.UserReaction, position: Int) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<ReactionsRecyclerAdapter.ViewHolder>() {

    // Held weakly so the adapter does not keep the context alive; once it is collected, bind
    // returns without touching the row, which keeps whatever it showed before.
    private val activityReference = WeakReference(context)
    // Read once at construction, so a later account change is not reflected; used to keep the
    // follow flag off for the current user's own reaction.
    private val myId = AccountManager(context).user.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUserReactionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    // data is a val, so its contents are swapped in place, and notifyDataSetChanged rebinds every
    // row.
    fun refreshData(freshData: List<ReactionCollection.UserReaction>) {
        data.clear()
        data.addAll(freshData)
        notifyDataSetChanged()
    }

    // position must be a valid index into data, otherwise the assignment throws before any notify
    // happens.
    fun refreshItem(position: Int, freshData: ReactionCollection.UserReaction) {
        data[position] = freshData
        notifyItemChanged(position)
    }

    inner class ViewHolder(val binding: ItemUserReactionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(userReaction: ReactionCollection.UserReaction) {
            activityReference.get()?.let { context ->
                ImageLoader.loadRoundedAvatarImage(
                    context,
                    binding.ivAvatar,
                    userReaction.user.avatarUrl
                )
                binding.tvName.text = userReaction.user.fullName
                binding.tvReaction.text = Reactions.getEmojiByType(userReaction.reactionType)
                // True only when the friendship state equals "none", ignoring case, and the
                // reacting user is someone else.
                binding.isFollowable =
                    userReaction.user.friendshipState.equals("none", true) && userReaction.user.id != myId
                // The edit time wins over the creation time; the string must be a zoned ISO
                // date-time or parse throws, and toLocalDateTime keeps the string's own offset,
                // while now() uses the device zone.
                val time = ZonedDateTime.parse(userReaction.updateTime ?: userReaction.createTime)
                    .toLocalDateTime()
                val currentTime = LocalDateTime.now()
                val diffDays = ChronoUnit.DAYS.between(time, currentTime)
                // Example: 10 days gives WEEKS.between = 1 and "1W"; 400 days gives "1y"; a
                // negative day count from a future time falls into "today", so the else branch is
                // never reached.
                val dateTimeString = when {
                    diffDays < 1 -> {
                        "today"
                    }

                    diffDays in 1..6 -> {
                        "${diffDays}d"
                    }

                    diffDays in 7..364 -> {
                        val diffWeeks = ChronoUnit.WEEKS.between(time, currentTime)
                        "${diffWeeks}W"
                    }

                    diffDays > 364 -> {
                        val diffYears = ChronoUnit.YEARS.between(time, currentTime)
                        "${diffYears}y"
                    }

                    else -> ""
                }
                binding.tvDatetime.text = dateTimeString
                binding.buttonFollow.setOnClickListener(ReactionClickListener(this@ReactionsRecyclerAdapter, this))
            }
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: ReactionsRecyclerAdapter, holder: ViewHolder, view: View?) {
            // NO_POSITION means the holder is no longer bound to an item, so the click is dropped
            // instead of indexing data.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            adapter.onClick(
                adapter.data[position],
                position
            )
        }
    }
}
