/*
 * Decides whether the activity's pager may scroll, based on whether the touch falls within the map
 * view's vertical span.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.ui.community.CommunitiesActivity

class ViewPagerScrollGate(
    private val touchY: Float,
    private val location: IntArray,
    private val fragment: CommunitiesFragment,
) : (CommunitiesActivity) -> Unit {
    override fun invoke(activity: CommunitiesActivity) {
        // location[1] is the map's top y. For example, with top 200 and height 600, a touch at 500
        // disables scrolling, while one at 800 enables it. Both edges count as outside.
        activity.enableViewPagerScroll(touchY <= location[1] || touchY >= location[1] + fragment.binding.mapview.height)
    }
}
