/*
 * A predicate that is true when a member's id equals the id of the member given at construction.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.CommunityMember

class DeclineMemberMatcher(
    private val member: CommunityMember
) : (CommunityMember) -> Boolean {

    override fun invoke(it: CommunityMember): Boolean = it.id == member.id
}
