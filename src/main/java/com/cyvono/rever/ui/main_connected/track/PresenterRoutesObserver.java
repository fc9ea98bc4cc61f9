/*
 * Observes route changes and hands each RoutesUpdatedResult, with the captured presenter, to the
 * static ConnectedTrackPresenter.onRoutesUpdated.
 */
package com.cyvono.rever.ui.main_connected.track;

import com.mapbox.navigation.core.directions.session.RoutesObserver;
import com.mapbox.navigation.core.directions.session.RoutesUpdatedResult;

public final class PresenterRoutesObserver implements RoutesObserver {
    public final ConnectedTrackPresenter presenter;

    public PresenterRoutesObserver(ConnectedTrackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onRoutesChanged(RoutesUpdatedResult routesUpdatedResult) {
        // Every update is forwarded, including ones whose route list is empty; the presenter
        // decides how to treat them.
        ConnectedTrackPresenter.onRoutesUpdated(this.presenter, routesUpdatedResult);
    }
}
