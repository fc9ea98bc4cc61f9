/*
 * Refreshes a community in both of the fragment's adapters: the list adapter by the given
 * position, the detail adapter only if the community is present there.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.Community

class JoinListRefresher(
    private val fragment: CommunitiesFragment,
    private val position: Int,
) : (Community) -> Unit {
    override fun invoke(community: Community) {
        fragment.adapter?.refreshItem(position, community)
        fragment.communityDetailAdapter?.refreshItemIfPresent(community)
    }
}
