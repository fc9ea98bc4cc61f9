/*
 * Wraps a fixed message as a function that, given a FragmentActivity, shows the message with
 * ReverDialog's basic snackbar.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.fragment.app.FragmentActivity
import com.cyvono.rever.ui.dialogs.ReverDialog

class CommunitiesMessageSnackBar(private val message: String) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        ReverDialog.showBasicSnackBar(message, activity)
    }
}
