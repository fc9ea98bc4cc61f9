/*
 * Supplies the four pages of a ViewPager2 flow for creating a community, creating a new fragment
 * for each page index. The constants fix the page order and count.
 */
package com.cyvono.rever.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvono.rever.ui.community.CommunityAdminFragment
import com.cyvono.rever.ui.community.CommunityDetailFragment
import com.cyvono.rever.ui.community.CommunityRideStylesFragment
import com.cyvono.rever.ui.community.StartCommunityFragment

class CreateCommunityPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    companion object {
        /**
         * Must equal the number of position constants, which run from 0 to 3.
         */
        const val PAGE_COUNT = 4
        const val POSITION_START_COMMUNITY = 0
        const val POSITION_ADD_TAGS = 1
        const val POSITION_ADD_DETAILS = 2
        const val POSITION_ADD_ADMIN = 3
    }

    override fun getItemCount(): Int {
        return PAGE_COUNT
    }

    /**
     * Any position outside 0 to 3 falls back to the start page, so an unexpected index still
     * yields a fragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        POSITION_START_COMMUNITY -> StartCommunityFragment()
        POSITION_ADD_TAGS -> CommunityRideStylesFragment()
        POSITION_ADD_DETAILS -> CommunityDetailFragment()
        POSITION_ADD_ADMIN -> CommunityAdminFragment()
        else -> StartCommunityFragment()
    }
}
