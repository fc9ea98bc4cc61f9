/*
 * A stateless singleton function that, like EnableViewPagerScroll, passes true to the activity's
 * enableViewPagerScroll.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.ui.community.CommunitiesActivity

object EnableViewPagerScrollSimple : (CommunitiesActivity) -> Unit {
    override fun invoke(activity: CommunitiesActivity) {
        activity.enableViewPagerScroll(true)
    }
}
