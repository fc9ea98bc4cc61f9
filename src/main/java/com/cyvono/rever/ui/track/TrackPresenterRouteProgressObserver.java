/*
 * Acting as a Mapbox navigation RouteProgressObserver, it passes each RouteProgress update,
 * together with the presenter captured at construction, to the static
 * TrackPresenter.handleRouteProgress.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.navigation.base.trip.model.RouteProgress;
import com.mapbox.navigation.core.trip.session.RouteProgressObserver;

// Forwards route progress updates to TrackPresenter.
public final class TrackPresenterRouteProgressObserver implements RouteProgressObserver {

    public final TrackPresenter presenter;

    public TrackPresenterRouteProgressObserver(TrackPresenter trackPresenter) {
        this.presenter = trackPresenter;
    }

    @Override
    public final void onRouteProgressChanged(RouteProgress routeProgress) {
        TrackPresenter.handleRouteProgress(this.presenter, routeProgress);
    }
}
