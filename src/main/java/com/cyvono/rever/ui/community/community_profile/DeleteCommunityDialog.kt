/*
 * Asks the user to confirm deleting the community; the deletion itself is handed to
 * DeleteCommunityClickListener, which receives both the fragment and the host activity.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.fragment.app.FragmentActivity
import com.cyvono.rever.ui.dialogs.ReverDialog

internal class DeleteCommunityDialog(private val fragment: CommunityProfileFragment) : Function1<FragmentActivity, Unit> {
    override fun invoke(parent: FragmentActivity) {
        ReverDialog.showConfirmationDialog(
            parent, "Delete Community",
            "Are you sure you want to permanently delete this community?",
            DeleteCommunityClickListener(fragment, parent)
        )
    }

}
