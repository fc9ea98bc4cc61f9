/*
 * Shows community cards that each display a banner, the description as plain text and a click
 * handler. The context is held weakly, and bind leaves a card unfilled when that context is gone.
 * When there is more than one community, each card is set to 90% of the screen width. A tap is
 * resolved through the holder's current adapter position and passed to the replaceable onClick
 * lambda.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyvono.rever.data.model.Community
import com.cyvono.rever.databinding.ItemFeedCommunityBinding
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.ImageLoader

import java.lang.ref.WeakReference

class FeedCommunitiesRecyclerAdapter(
    context: Context,
    val data: List<Community> = ArrayList(),
    var onClick: (community: Community) -> Unit = { }
) :
    RecyclerView.Adapter<FeedCommunitiesRecyclerAdapter.ViewHolder>() {

    // Held weakly so the adapter does not keep the context alive; bind uses it for display metrics
    // and image loading.
    private val activityReference = WeakReference(context)

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFeedCommunityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemFeedCommunityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(community: Community) {
            val binding = binding
            val activity = activityReference.get()
            activity?.let {
                // With several communities each card takes 90% of the screen width
                if (data.size > 1) {
                    val displayMetrics = it.resources.displayMetrics
                    val width = (displayMetrics.widthPixels * 0.9).toInt()
                    val param = binding.cardCommunity.layoutParams
                    param.width = width
                    binding.cardCommunity.layoutParams = param
                }

                // The zero is passed as the placeholder argument.
                ImageLoader.loadImageBannerCommunity(
                    it,
                    binding.ivBanner,
                    community.bannerUrl,
                    0
                )

                // HTML markup is stripped and the text is trimmed, while a description that
                // EmptyUtils counts as empty becomes an empty string.
                val description = if (!EmptyUtils.isStringEmpty(community.description)) {
                    HtmlCompat.fromHtml(community.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        .toString().trim()
                } else {
                    ""
                }
                // Writes the plain text back into the Community in data, so later binds parse text
                // that has already been converted.
                community.description = description

                binding.communityItem = community
                binding.clRoot.setOnClickListener(FeedCommunitiesClickListener(this@FeedCommunitiesRecyclerAdapter, this))
            }
        }
    }

    companion object {
        @JvmStatic
        fun onCommunityClick(adapter: FeedCommunitiesRecyclerAdapter, holder: ViewHolder, view: View) {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            adapter.onClick(adapter.data[position])
        }
    }
}
