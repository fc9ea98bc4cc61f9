/*
 * Supplies two pages to a ViewPager2 hosted by the given activity, creating a new fragment for
 * each position FragmentStateAdapter asks for.
 */
package com.cyvono.rever.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvono.rever.ui.event.EventParticipantsFragment

class EventPagerAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    companion object {
        /**
         * The position constants index the pages, and PAGE_COUNT must stay in step with them
         * because getItemCount returns it.
         */
        const val PAGE_COUNT = 2
        const val POSITION_PARTICIPANTS = 0
        const val POSITION_PHOTOS = 1
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            POSITION_PARTICIPANTS -> EventParticipantsFragment()
            POSITION_PHOTOS -> EventParticipantsFragment()
            else -> EventParticipantsFragment()
        }
    }

    override fun getItemCount(): Int {
        return PAGE_COUNT
    }
}
