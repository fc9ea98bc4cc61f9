/*
 * Shows the stored message as a snackbar on the given activity; the text is fixed at construction
 * and is displayed only when this is invoked.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.fragment.app.FragmentActivity
import com.cyvono.rever.ui.dialogs.ReverDialog

internal class ShowMessageOnAttach(private val message: String) : Function1<FragmentActivity, Unit> {
    override fun invoke(activity: FragmentActivity) {
        ReverDialog.showBasicSnackBar(message, activity)
    }
}
