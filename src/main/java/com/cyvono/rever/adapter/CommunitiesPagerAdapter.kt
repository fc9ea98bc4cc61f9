/*
 * Supplies two ViewPager2 pages: the user's own communities at position 0 and recommended
 * communities at position 1. Any other position falls back to the user's own communities.
 */
package com.cyvono.rever.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.ui.community.community_profile.CommunitiesFragment

class CommunitiesPagerAdapter(activity: ReverActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = PAGE_COUNT

    override fun createFragment(position: Int): Fragment = when (position) {
        POSITION_MY_COMMUNITIES -> CommunitiesFragment.getMyCommunitiesInstance()
        POSITION_FIND_COMMUNITIES -> CommunitiesFragment.getRecommendedCommunitiesInstance()
        else -> CommunitiesFragment.getMyCommunitiesInstance()
    }

    companion object {
        const val PAGE_COUNT = 2
        const val POSITION_MY_COMMUNITIES = 0
        const val POSITION_FIND_COMMUNITIES = 1
    }
}
