/*
 * A stateless singleton function that turns view pager scrolling back on for a given
 * CommunitiesActivity.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.ui.community.CommunitiesActivity

object EnableViewPagerScroll : (CommunitiesActivity) -> Unit {
    override fun invoke(activity: CommunitiesActivity) {
        activity.enableViewPagerScroll(true)
    }
}
