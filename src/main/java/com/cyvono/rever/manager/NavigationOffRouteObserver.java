/*
 * Mapbox Navigation OffRouteObserver that, on each off-route state change, passes the new boolean
 * and its stored NavigationHelper.RouteListener to NavigationHelper.forwardTwistyReroute.
 */
package com.cyvono.rever.manager;

import com.mapbox.navigation.core.trip.session.OffRouteObserver;

public final class NavigationOffRouteObserver implements OffRouteObserver {
    public final NavigationHelper.RouteListener listener;

    public NavigationOffRouteObserver(final NavigationHelper.RouteListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onOffRouteStateChanged(boolean offRoute) {
        NavigationHelper.forwardTwistyReroute(this.listener, offRoute);
    }
}
