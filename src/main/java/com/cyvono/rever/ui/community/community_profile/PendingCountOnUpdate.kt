/*
 * Shows the number of pending community members on a tab badge and hides the badge entirely when
 * the list is empty.
 */
package com.cyvono.rever.ui.community.community_profile

import android.view.View
import com.cyvono.rever.data.model.CommunityMember
import com.cyvono.rever.databinding.ItemCommunityTabBinding
import com.cyvono.rever.events.live_data.UpdateEvent

internal class PendingCountOnUpdate(private val binding: ItemCommunityTabBinding) : Function1<UpdateEvent<List<CommunityMember>>, Unit> {
    override fun invoke(event: UpdateEvent<List<CommunityMember>>) {
        if (event.content.isNotEmpty()) {
            binding.tvPendingCount.visibility = View.VISIBLE
            // The badge shows the list size, so a list of three members displays "3".
            binding.tvPendingCount.text = event.content.size.toString()
        } else {
            // GONE rather than INVISIBLE, so the empty badge takes no layout space; its previous
            // text stays set but is not shown.
            binding.tvPendingCount.visibility = View.GONE
        }
    }
}
