/*
 * Refreshes a community in both of the fragment's adapters: the detail adapter by the given
 * position, the list adapter only if the community is present there.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.Community

class JoinCardRefresher(
    private val fragment: CommunitiesFragment,
    private val position: Int,
) : (Community) -> Unit {
    override fun invoke(community: Community) {
        fragment.communityDetailAdapter?.refreshItem(position, community)
        fragment.adapter?.refreshItemIfPresent(community)
    }
}
