/*
 * Triggers the activity's back handling, as if the user pressed the back button.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.fragment.app.FragmentActivity

internal object NavigateBack : Function1<FragmentActivity, Unit> {
    override fun invoke(activity: FragmentActivity) {
        activity.onBackPressed()
    }
}
