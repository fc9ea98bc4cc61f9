/*
 * Receives route results for resuming navigation: a NavigationRoute goes with its waypoints to
 * NavigationHelper.resumeNav, after which the fragment starts navigation, while a failure shows
 * its message through the fragment.
 */
package com.cyvono.rever.ui.track

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.navigation.base.route.NavigationRoute
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.manager.NavigationHelper

class ResumeNavRouteListener(internal val fragment: TrackFragment) : NavigationHelper.RouteListener {
    override fun onRouteReceived(wayPoints: MutableList<WayPoint>, route: DirectionsRoute) {
        // Only the NavigationRoute variant resumes navigation.
    }

    override fun onRouteReceived(wayPoints: MutableList<WayPoint>, route: NavigationRoute) {
        NavigationHelper.resumeNav(wayPoints, route)
        fragment.startNav()
    }

    override fun onRouteFailed(message: String?) {
        // The message may be null and is passed on unchanged.
        fragment.showErrorMessage(message)
    }
}
