/*
 * Turns taps on Discover detail cards into logging, navigation and favorite changes. The helper
 * supplies the context, the detail sheet behavior and the view model. The adapter passed in is the
 * list whose rows are refreshed after a favorite toggles. Ride taps log an analytics event, then
 * pick one of three screens from the place flags. Creator taps and confirmed points reach
 * MainActivity through an intent with a custom action.
 */
package com.cyvono.rever.ui.track

import android.content.DialogInterface
import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cyvono.rever.R
import com.cyvono.rever.adapter.DiscoverDetailsRecyclerAdapter
import com.cyvono.rever.data.model.DiscoverPlace
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.ui.ride_details.RecommendedRideDetailsActivity
import com.cyvono.rever.ui.ride_details.RideDetailsActivity

class DiscoveryDetailsListener(private val helper: DiscoveryWidgetHelper, private val adapter: DiscoverDetailsRecyclerAdapter):
    DiscoverDetailsRecyclerAdapter.DiscoverDetailsListener {
    override fun onItemClick(clickedRide: DiscoverPlace) {
        val remoteId = clickedRide.remoteId
        // Places without a positive remote id are ignored completely: no event is logged and
        // nothing opens.
        if (remoteId > 0) {
            AnswersManager.logFirebaseEvent(
                "discover_view_details",
                "action_click",
                mapOf("remote_id" to remoteId, "category_id" to clickedRide.categoryId)
            )
            // Curated is checked first, so a place that is both curated and a point opens the
            // recommended ride screen.
            if (clickedRide.isCurated) {
                ContextCompat.startActivity(
                    helper.context,
                    RecommendedRideDetailsActivity.newIntent(helper.context, clickedRide.remoteId),
                    null
                )
            } else if (clickedRide.isPoint) {
                // A point of interest navigates only after confirmation, and the detail sheet is
                // hidden before MainActivity is started.
                ReverDialog.showConfirmationDialog(
                    helper.context, clickedRide.name, helper.context.getString(R.string.discover_poi_message),
                    { dialog: DialogInterface?, _: Int ->
                        helper.detailSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        val intent = Intent(helper.context, MainActivity::class.java)
                        // CLEAR_TOP with SINGLE_TOP lets an existing MainActivity at the top of
                        // the task receive this intent instead of a new instance being created.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        intent.action = helper.context.packageName + ".actionSwitchToTrack"
                        intent.putExtra("startPoiNavLat", clickedRide.latitude)
                        intent.putExtra("startPoiNavLng", clickedRide.longitude)
                        ContextCompat.startActivity(helper.context, intent, null)
                        dialog?.dismiss()
                    }
                )
            } else {
                ContextCompat.startActivity(
                    helper.context,
                    RideDetailsActivity.newIntent(helper.context, clickedRide.remoteId),
                    null
                )
            }
        }
    }

    override fun onCreatorFavorited(userId: Long) {
        val intent = Intent(helper.context, MainActivity::class.java)
        // The same reuse flags apply here, with the creator's id passed as a Long extra.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.action = helper.context.packageName + ".viewContentCreator"
        intent.putExtra("userId", userId)
        ContextCompat.startActivity(helper.context, intent, null)
    }

    override fun onItemFavorited(favoriteRide: DiscoverPlace) {
        // The adapter row is replaced only when the callback's first argument is true.
        helper.viewModel.toggleFavorite(favoriteRide) { current, updated ->
            if (current) adapter.updateItem(updated)
        }
    }
}
