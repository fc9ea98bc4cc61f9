/*
 * RxJava consumer that captures a presenter, a Ride, a raw route List and RideCredentials. It
 * passes them, with each emitted SaveRidePresenter.RidePoints, to
 * SaveRidePresenter.onPointsLoaded.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterRidePointsConsumer implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;
    public final com.cyvono.rever.data.model.Ride ride;
    /**
     * Stored as given, so the caller shares this list reference, and changes the caller makes
     * through it show up when accept runs.
     */
    public final java.util.List routes;
    public final com.cyvono.rever.data.model.RideCredentials subscriptionDetails;

    public PresenterRidePointsConsumer(SaveRidePresenter presenter, com.cyvono.rever.data.model.Ride ride, java.util.List routes, com.cyvono.rever.data.model.RideCredentials subscriptionDetails) {
        this.presenter = presenter;
        this.ride = ride;
        this.routes = routes;
        this.subscriptionDetails = subscriptionDetails;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.onPointsLoaded(presenter, ride, routes, subscriptionDetails, (SaveRidePresenter.RidePoints) value);
    }
}
