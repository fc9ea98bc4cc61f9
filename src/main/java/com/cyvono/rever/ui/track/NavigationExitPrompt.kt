/*
 * Shows a confirm dialog before leaving navigation, with handlers built around the fragment for
 * both buttons. The companion holds the button actions: confirming clears the routes, resets the
 * saved navigation state and asks the fragment's listener to exit.
 */
package com.cyvono.rever.ui.track

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.cyvono.rever.R
import com.cyvono.rever.manager.NavigationHelper
import com.cyvono.rever.ui.dialogs.ReverDialog

internal class NavigationExitPrompt(private val fragment: NavigationFragment) :
    Function1<FragmentActivity?, Unit> {
    override fun invoke(activity: FragmentActivity?) {
        // Throws if no activity is passed, since the dialog needs one.
        ReverDialog.getDialogBuilder(activity!!)
            .setTitle(R.string.exit_prompt)
            .setMessage(R.string.exit_nav_msg)
            .setPositiveButton(
                R.string.exit,
                NavigationExitConfirmListener(fragment)
            )
            .setNegativeButton(
                R.string.cancel,
                NavigationExitCancelListener()
            )
            .create()
            .show()
    }

	companion object {
		/**
		 * method to cancel exit navigation for cancel button
		 */
		@JvmStatic
		fun onExitCancelled(dialog: DialogInterface, which: Int) {
			dialog.dismiss()
		}

		/**
		 * Method to exit navigation for ok button
		 */
		@JvmStatic
		fun onExitConfirmed(
			fragment: NavigationFragment,
			dialog: DialogInterface,
			which: Int,
		) {
			// An empty list removes all active routes before the saved state is cleared.
			fragment.mapboxNavigation.setNavigationRoutes(listOf())
			NavigationHelper.clearNavState()
			// With no listener, routes and state are still cleared but the exit itself is skipped.
			fragment.listener?.exitNav()
		}
	}
}
