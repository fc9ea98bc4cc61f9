/*
 * Shows one row per FeedUser with a rounded avatar, full name and an optional location line, and
 * passes the user whose follow button is tapped to onClick. The click is resolved in
 * onFollowClicked from the holder's current position, not the position at bind time. The context
 * is held weakly, so binding may do nothing once it is gone.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.data.model.FeedUser
import com.cyvono.rever.databinding.ItemFeedFriendBinding
import com.cyvono.rever.utils.ImageLoader
import java.lang.ref.WeakReference

class FeedFriendsRecyclerAdapter(
    context: Context,
    val data: List<FeedUser> = mutableListOf(),
    var onClick: (FeedUser) -> Unit = {},
) : RecyclerView.Adapter<FeedFriendsRecyclerAdapter.ViewHolder>() {

    // Weak so the adapter does not keep the context alive.
    private val activityReference = WeakReference(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFeedFriendBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(data[position])

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(
        val binding: ItemFeedFriendBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(friend: FeedUser) {
            with(binding) {
                // If the context was collected, the row keeps whatever a recycled holder last
                // showed.
                val context = activityReference.get() ?: return
                ImageLoader.loadRoundedAvatarImage(context, ivAvatar, friend.avatarUrl)
                tvName.text = friend.fullName
                // A null, empty or blank location hides the view, and the else branch also clears
                // it on reused rows.
                if (!friend.location.isNullOrBlank()) {
                    tvLocation.visibility = View.VISIBLE
                    tvLocation.text = friend.location
                } else {
                    tvLocation.visibility = View.GONE
                }
                buttonFollow.setOnClickListener(FeedFriendClickListener(this@FeedFriendsRecyclerAdapter, this@ViewHolder))
            }
        }
    }

    companion object {
        @JvmStatic
        fun onFollowClicked(adapter: FeedFriendsRecyclerAdapter, holder: ViewHolder, view: View) {
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the row is being removed or not yet laid out, so the tap is
            // dropped.
            if (position == RecyclerView.NO_POSITION) return
            adapter.onClick.invoke(adapter.data[position])
        }
    }
}
