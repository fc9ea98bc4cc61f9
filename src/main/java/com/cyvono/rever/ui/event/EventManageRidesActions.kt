package com.cyvono.rever.ui.event

import androidx.fragment.app.FragmentActivity
import com.cyvono.rever.data.model.RemoteRide
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.ride_details.RideDetailsActivity

/** Long press on a ride to add: opens its details. */
internal class LongClickAction(private val fragment: EventManageRidesFragment, private val ride: RemoteRide) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        fragment.startActivity(RideDetailsActivity.newIntent(activity, ride.remoteId, 0L, ride.updatedAt.time, ride.maxSpeed))
    }
}

internal class ShowMessageFunction(private val message: String) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) = ReverDialog.showBasicSnackBar(message, activity)
}

/** The toolbar's back arrow: leaves the manage page for the event page. */
internal object OpenEventAction : (EventActivity) -> Unit {
    override fun invoke(activity: EventActivity) = activity.onBackPressed()
}

/** Rides added and removed in one save. */
internal class RidesSavedCallback3(private val fragment: EventManageRidesFragment) : () -> Unit {
    override fun invoke() {
        fragment.ridesToAdd.clear()
        fragment.showMessage("Event Rides Updated")
        AnswersManager.logCommunityManageRoutes()
    }
}

internal class RidesSavedCallback6(private val fragment: EventManageRidesFragment) : () -> Unit {
    override fun invoke() {
        fragment.ridesToAdd.clear()
        fragment.showMessage("Event Rides Added")
        AnswersManager.logCommunityManageRoutes()
    }
}

internal class RidesSavedCallback7_2(private val fragment: EventManageRidesFragment) : () -> Unit {
    override fun invoke() {
        fragment.showMessage("Event Rides Removed")
        AnswersManager.logCommunityManageRoutes()
    }
}
