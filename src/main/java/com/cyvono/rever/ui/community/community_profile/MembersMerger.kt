/*
 * Joins admins and members into one list with admins first, reusing the admins collection's own
 * list.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.CommunityMember
import com.cyvono.rever.data.model.CommunityMemberCollection

internal object MembersMerger :
    Function2<CommunityMemberCollection, CommunityMemberCollection, ArrayList<CommunityMember>> {
    override fun invoke(
        admins: CommunityMemberCollection,
        members: CommunityMemberCollection
    ): ArrayList<CommunityMember> {
        // Appends in place, so admins.members itself is changed and returned; for example, 2
        // admins and 3 members give one list of 5, and duplicates are kept.
        admins.members.addAll(members.members)
        return admins.members
    }
}
