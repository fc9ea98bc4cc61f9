/*
 * Asks the user to confirm leaving the community, with title and text taken from string resources,
 * and hands the answer to LeaveCommunityClickListener.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.fragment.app.FragmentActivity
import com.cyvono.rever.R
import com.cyvono.rever.ui.dialogs.ReverDialog

internal class LeaveCommunityDialog(private val fragment: CommunityProfileFragment) : Function1<FragmentActivity, Unit> {
    override fun invoke(activity: FragmentActivity) {
        // Fragment.getString needs the fragment attached to a context, so this must only be
        // invoked while the fragment is added.
        ReverDialog.showConfirmationDialog(
            activity,
            fragment.getString(R.string.leave_community_alert_title),
            fragment.getString(R.string.leave_community_alert_text),
            LeaveCommunityClickListener(fragment)
        )
    }

}
