/*
 * Acting as a Mapbox RoutesObserver, it passes each RoutesUpdatedResult, together with the
 * presenter captured at construction, to the static TrackPresenter.handleRoutesChanged, adding no
 * logic of its own.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.navigation.core.directions.session.RoutesObserver;
import com.mapbox.navigation.core.directions.session.RoutesUpdatedResult;

// Forwards route updates to TrackPresenter.
public final class TrackPresenterRoutesObserver implements RoutesObserver {

    public final TrackPresenter presenter;

    public TrackPresenterRoutesObserver(TrackPresenter trackPresenter) {
        this.presenter = trackPresenter;
    }

    @Override
    public final void onRoutesChanged(RoutesUpdatedResult routesUpdatedResult) {
        TrackPresenter.handleRoutesChanged(this.presenter, routesUpdatedResult);
    }
}
