/*
 * Shows friends with avatar, name and an invite button, marking which of them administer the given
 * community. Callers fill data through refreshData or refreshItem; an invite tap sets the row to
 * loading and passes the friend and its position to onClick, and rebinding that row turns loading
 * off again.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.data.model.FriendNew
import com.cyvono.rever.databinding.ItemFriendAdminBinding
import com.cyvono.rever.manager.AccountManager
import com.cyvono.rever.utils.ImageLoader
import java.lang.ref.WeakReference

class FriendRecyclerAdapter(
    context: Context,
    val community: Community,
    val data: MutableList<FriendNew> = mutableListOf(),
    var onClick: (FriendNew, Int) -> Unit = { _, _ -> }
) :
    RecyclerView.Adapter<FriendRecyclerAdapter.ViewHolder>() {

    // Held weakly so the adapter does not keep the context alive; once it is gone, bind only
    // clears the loading flag.
    private val activityReference = WeakReference(context)
    private val myId = AccountManager(context).user.id

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemFriendAdminBinding =
            ItemFriendAdminBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    fun refreshData(freshData: List<FriendNew>) {
        data.clear()
        data.addAll(freshData)
        notifyDataSetChanged()
    }

    // Position must lie within data; the rebind resets that row's loading flag.
    fun refreshItem(position: Int, freshData: FriendNew) {
        data[position] = freshData
        notifyItemChanged(position)
    }

    inner class ViewHolder(val binding: ItemFriendAdminBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(friend: FriendNew) {

            binding.isLoading = false

            activityReference.get()?.let {

                ImageLoader.loadRoundedAvatarImage(it, binding.ivAvatar, friend.attributes.avatar_url)
                binding.tvName.text = friend.attributes.full_name
                // Example: with adminIds holding 5 and 7 and myId 5, friend 7 is marked admin and
                // friend 5 is not.
                binding.isAdmin = community.adminIds.contains(friend.id) && friend.id != myId
                binding.buttonInvite.setOnClickListener(FriendItemClickListener(binding, this@FriendRecyclerAdapter, friend, this))
            }
        }
    }

    companion object {
        /**
         * Sets the row to loading, then reports the holder's current adapter position, which is -1
         * (NO_POSITION) if the row is no longer bound.
         */
        @JvmStatic
        fun onInviteClick(binding: ItemFriendAdminBinding, adapter: FriendRecyclerAdapter, friend: FriendNew, holder: ViewHolder, view: View) {
            binding.isLoading = true
            adapter.onClick(friend, holder.bindingAdapterPosition)
        }
    }
}
