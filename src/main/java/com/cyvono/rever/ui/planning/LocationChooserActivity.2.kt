package com.cyvono.rever.ui.planning

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.transition.TransitionManager
import com.google.android.material.transition.MaterialContainerTransform
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.maps.EdgeInsets
import com.mapbox.navigation.base.route.NavigationRoute
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.adapter.PlannerEditableWayPointRVAdapter
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.model.Ride
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.databinding.ActivityLocationChooserBinding
import com.cyvono.rever.manager.NavigationHelper
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.gpx.ImportGPXActivity
import com.cyvono.rever.utils.MetricsHelper
import com.cyvono.rever.utils.ViewUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import kotlin.math.roundToInt
import timber.log.Timber

class LocationChooserActivity : ReverActivity(), PlannerEditableWayPointRVAdapter.Listener {

    private lateinit var binding: ActivityLocationChooserBinding
    private val rootView: ViewGroup by lazy { findViewById(R.id.root_view) }
    private var topHeight: Int = 0
    private val topInset: Int by lazy { findViewById<View>(R.id.guideline_top_bound).y.roundToInt() }
    private val bottomPadding: Double by lazy { resources.getDimension(R.dimen.keyline_10).toDouble() }
    private val sidePadding: Double by lazy { resources.getDimension(R.dimen.keyline_5).toDouble() }
    internal val scaleBarPadding: EdgeInsets by lazy { EdgeInsets(sidePadding, sidePadding, bottomPadding, sidePadding) }
    private val cameraPadding: EdgeInsets
        get() {
            // Rounded so the top inset is a whole pixel: topHeight 300, topInset 48 and
            // bottomPadding 40.5 give 388.5, which rounds to 389.0.
            val topPadding = (topHeight + topInset + bottomPadding).roundToInt().toDouble()
            return EdgeInsets(topPadding, sidePadding, bottomPadding, sidePadding)
        }
    private val pixelDensity by lazy { resources.displayMetrics.density }
    private val yellowThreshold: Double by lazy { resources.getDimension(R.dimen.yellow_threshold).toDouble() }
    private val redThreshold: Double by lazy { resources.getDimension(R.dimen.red_threshold).toDouble() }
    private val metricsHelper: MetricsHelper by lazy { MetricsHelper(this) }
    private lateinit var plannerEditableWayPointRVAdapter: PlannerEditableWayPointRVAdapter
    private val compositeDisposable = CompositeDisposable()

    private var rideId: Long = 0
    private var ride: Ride? = null
    private var wayPoints: List<WayPoint> = ArrayList()
    private var loadingTimer: Timer? = Timer()
    private var loadingCanceled = false

    private var previousFocus: View? = null

    private var containerTransforms: Pair<MaterialContainerTransform, MaterialContainerTransform>? = null
    private var lastLocationRequestIndex = -1

    private fun calculateRoute() {
        showLoading()
        NavigationHelper.getRoute(false, wayPoints, object : NavigationHelper.RouteListener {
            override fun onRouteReceived(wayPoints: List<WayPoint>, route: NavigationRoute) {
                setFailed(false)
                showNavigationRoute(route)
                hideLoading()
            }

            override fun onRouteReceived(wayPoints: List<WayPoint>, route: DirectionsRoute) {
                setFailed(false)
                showDirectionsRoute(route)
                hideLoading()
            }

            override fun onRouteFailed(error: String?) {
                setFailed(true)
                hideLoading()
                // A failed route clears the shown route and returns to selecting, so the user can
                // edit the waypoints.
                binding.hasRoute = false
                binding.isSelecting = true
                handleFail(error)
            }
        }, binding.isTwisty, binding.isAvoidHwy, binding.isAvoidTolls, binding.isAvoidFerries, binding.isMapMatch)
    }

    private val accountManager = ReverApp.getInstance().accountManager

    private fun fetchRide() {
        compositeDisposable.add(
            Completable.fromAction {
                if (rideId == -2L) {
                    // From GPX Import
                    wayPoints = ImportGPXActivity.getWayPoints()
                } else {
                    ride = Ride.getById(rideId)
                    val ride = ride
                    // Only the signed-in rider's own ride supplies waypoints and details; for any
                    // other ride, wayPoints keep their earlier value and the route is still
                    // calculated from them.
                    if (ride != null && ride.riderId == accountManager.myId) {
                        wayPoints = ride.wayPoints
                        setRideDetails(ride)
                    }
                }
            }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Two or fewer waypoints stay single-step; three or more switch to multi-step
                    // and hide the blank waypoint row.
                    if (wayPoints.size < 3) {
                        binding.isMultiStep = false
                    } else {
                        binding.isMultiStep = true
                        plannerEditableWayPointRVAdapter.setShowBlankWaypoint(false)
                    }
                    refreshRouteView()
                    calculateRoute()
                }) { throwable: Throwable? ->
                    binding.isLoading = false
                    Timber.e(throwable, "Error getting ride data.")
                }
        )
    }

    // Route calculation has failed, determine the next steps
    private fun handleFail(error: String?) {
        // Only map-match mode refocuses the waypoint list and may show the guide dialog; any other
        // mode just reports the error.
        if (!binding.isMapMatch) {
            showErrorMessage(error)
            return
        }
        if (wayPoints.size > 2) {
            plannerEditableWayPointRVAdapter.setShowBlankWaypoint(false)
        }
        refreshRouteView()
        // Focus is cleared first so the request for the last requested row can take hold.
        currentFocus?.clearFocus()
        plannerEditableWayPointRVAdapter.requestFocus(lastLocationRequestIndex)
        setLocationIndex(wayPoints.lastIndex)
        // This error code gets its own dialog with a learn-more link; every other error falls back
        // to the plain message.
        if (error == "missing_legs") {
            ReverDialog.showAlertDialog(
                this,
                getString(R.string.route_error_title),
                getString(R.string.route_error_body),
                getString(R.string.ok),
                getString(R.string.learn_more),
                DialogInterface.OnClickListener { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() },
                DialogInterface.OnClickListener { dialogInterface: DialogInterface, _: Int ->
                    ViewUtils.openInBrowser("http://tutorials.example/app-tutorials/ADVanced-Off-Road-Planner", this)
                    dialogInterface.dismiss()
                },
                true
            )
        } else {
            showErrorMessage(error)
        }
    }

    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view: View? = currentFocus
        // Fall back to a new view when nothing has focus
        if (view == null) {
            view = View(this)
        }
        view.clearFocus()
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun hideLoading() {
        // The timer is cancelled and dropped, so a later call skips it and only resets the flags.
        loadingCanceled = true
        loadingTimer?.apply {
            cancel()
            loadingTimer = null
        }
        binding.isLoading = false
    }

    private fun hideOptions() {
        // Closing the options resets the checkboxes to the applied values, dropping any unapplied
        // changes.
        binding.checkboxHighways.isChecked = binding.isAvoidHwy
        binding.checkboxTolls.isChecked = binding.isAvoidTolls
        binding.checkboxFerries.isChecked = binding.isAvoidFerries
        binding.showOptions = false
    }

    private fun hideSearch() {
        containerTransforms?.let { transitions ->
            try {
                // A failed transition is only logged, so the search still closes.
                TransitionManager.beginDelayedTransition(rootView, transitions.second)
            } catch (e: Exception) {
                Timber.e(e, "Material Transition Back Error, start view: ${transitions.second.startView?.id}, end view: ${transitions.second.endView?.id}")
            }
        }
        binding.isSearching = false
        hideKeyboard()
        // The search text is cleared so the next search opens empty.
        binding.etSearch.setText("")
        // Focus goes back to the view that held it before searching, in selecting mode.
        previousFocus?.let {
            Timber.d("Hide Search - re-setting previous focus")
            binding.isSelecting = true
            it.requestFocus()
        }
    }

}
