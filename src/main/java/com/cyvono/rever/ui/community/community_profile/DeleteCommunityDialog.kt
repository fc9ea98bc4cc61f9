package com.cyvono.rever.ui.community.community_profile

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.cyvono.rever.ui.dialogs.ReverDialog

/**
 * Deletion is not started when the dialog opens. It starts only from the dialog's click listener.
 */
internal class DeleteCommunityDialog(private val fragment: CommunityProfileFragment) : Function1<FragmentActivity, Unit> {
    override fun invoke(parent: FragmentActivity) {
        ReverDialog.showConfirmationDialog(
            parent, "Delete Community",
            "Are you sure you want to permanently delete this community?",
            DialogInterface.OnClickListener { dialog, which -> onConfirmed(fragment, parent, dialog, which) }
        )
    }

    private companion object {
        /**
         * dialog and which are ignored. parent is handed to the result callback so it can navigate
         * back after deletion.
         */
        fun onConfirmed(fragment: CommunityProfileFragment, parent: FragmentActivity, dialog: DialogInterface?, which: Int) {
            fragment.viewModel.deleteCommunity(DeleteCommunityOnNext(fragment, parent))
        }
    }
}
