/*
 * Admin status is read from the view model's current community on every comparison.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.CommunityMember

// Orders admins before regular members.
class DemoteMemberComparator(
    private val viewModel: CommunityViewModel
) : Comparator<CommunityMember> {

    /**
     * The arguments are swapped so that true sorts first. An admin o1 against a non-admin o2
     * compares false with true, which is negative.
     */
    override fun compare(o1: CommunityMember, o2: CommunityMember): Int = compareValues(
        viewModel.community.isAdmin(o2.id), viewModel.community.isAdmin(o1.id)
    )
}
