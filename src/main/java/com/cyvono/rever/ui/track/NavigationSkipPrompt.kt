/*
 * Shows a dialog asking to skip the next waypoint. Confirming lowers the fragment's remaining
 * waypoint count by one, keeping it at least one. It then fetches a new route through the
 * remaining tail of the waypoint list. Cancelling runs no action.
 */
package com.cyvono.rever.ui.track

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.cyvono.rever.R
import com.cyvono.rever.ui.dialogs.ReverDialog

internal class NavigationSkipPrompt(private val fragment: NavigationFragment) :
    Function1<FragmentActivity?, Unit> {
    override fun invoke(activity: FragmentActivity?) {
        // Throws if no activity is passed.
        ReverDialog.getDialogBuilder(activity!!)
            .setTitle(R.string.skip_waypoint_title)
            .setMessage(R.string.skip_waypoint_msg)
            .setPositiveButton(
                R.string.yes,
                NavigationSkipDialogListener(fragment)
            )
            .setNegativeButton(
                R.string.cancel,
                SkipDialogClickListener()
            )
            .show()
    }

    companion object {
        /**
         * Method for the cancel button; does nothing
         */
        @JvmStatic
		fun onSkipCancelled(dialog: DialogInterface, which: Int) {
        }

        /**
         * Method to skip the next waypoint for ok button
         */
        @JvmStatic
		fun onSkipConfirmed(
            fragment: NavigationFragment,
            dialog: DialogInterface,
            which: Int
        ) {
            // Keeps at least one waypoint, so with one left the same last waypoint is fetched
            // again.
            if (fragment.remainingWayPointCount > 1) {
                fragment.remainingWayPointCount = fragment.remainingWayPointCount - 1
            }
            // Example: with 5 waypoints and 3 remaining, the count becomes 2, so subList(3, 5)
            // passes the last two waypoints. The check skips the fetch if the count exceeds the
            // list size.
            if (fragment.wayPoints.size - fragment.remainingWayPointCount >= 0) {
                fragment.fetchRoute(
                    fragment.wayPoints.subList(
                        fragment.wayPoints.size - fragment.remainingWayPointCount,
                        fragment.wayPoints.size
                    )
                )
            }
        }
    }
}
