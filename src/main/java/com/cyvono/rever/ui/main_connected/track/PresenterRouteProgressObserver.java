/*
 * Observes route progress and passes each RouteProgress update, with the captured presenter, to
 * the static ConnectedTrackPresenter.onRouteProgress.
 */
package com.cyvono.rever.ui.main_connected.track;

import com.mapbox.navigation.base.trip.model.RouteProgress;
import com.mapbox.navigation.core.trip.session.RouteProgressObserver;

public final class PresenterRouteProgressObserver implements RouteProgressObserver {
    public final ConnectedTrackPresenter presenter;

    public PresenterRouteProgressObserver(ConnectedTrackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onRouteProgressChanged(RouteProgress routeProgress) {
        // Called once per progress update the navigation session emits; any throttling or
        // filtering must happen in the presenter.
        ConnectedTrackPresenter.onRouteProgress(this.presenter, routeProgress);
    }
}
