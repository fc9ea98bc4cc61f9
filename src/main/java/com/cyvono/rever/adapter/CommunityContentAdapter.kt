/*
 * Provides the pages of a ViewPager2 for a community profile, with one fragment per fixed
 * position. The companion constants tie page indexes to the members, leaderboard, events and rides
 * fragments, and PAGE_COUNT sets how many pages the pager asks for.
 */
package com.cyvono.rever.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvono.rever.ui.community.community_profile.CommunityEventsFragment
import com.cyvono.rever.ui.community.community_profile.CommunityLeaderboardFragment
import com.cyvono.rever.ui.community.community_profile.CommunityMembersFragment
import com.cyvono.rever.ui.community.community_profile.CommunityRidesFragment

class CommunityContentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object {
        const val POSITION_MEMBERS = 0
        const val POSITION_LEADERBOARD = 1
        const val POSITION_EVENTS = 2
        const val POSITION_MEMBER_RIDES = 3
        const val PAGE_COUNT = 4
    }

    override fun getItemCount(): Int {
        return PAGE_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        // A new fragment is built on each call. Any position other than 0, 1 or 2, including
        // POSITION_MEMBER_RIDES, falls through to the rides page.
        return when (position) {
            POSITION_MEMBERS -> CommunityMembersFragment()
            POSITION_LEADERBOARD -> CommunityLeaderboardFragment()
            POSITION_EVENTS -> CommunityEventsFragment()
            else -> CommunityRidesFragment()
        }
    }
}
