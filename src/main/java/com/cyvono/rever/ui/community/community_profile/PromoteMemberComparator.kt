/*
 * Orders community members so admins come before non-admins, checked against the view model's
 * current community.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.CommunityMember

internal class PromoteMemberComparator(val model: CommunityViewModel) :
    Comparator<CommunityMember> {
    override fun compare(m1: CommunityMember, m2: CommunityMember): Int {
        // Arguments are swapped: m1 admin and m2 not gives compareValues(false, true), which is
        // negative, so m1 sorts first.
        return compareValues(
            model.community.isAdmin(m2.id),
            model.community.isAdmin(m1.id)
        )
    }
}
