/*
 * RxJava consumer that binds a presenter, a local Ride and a metric flag at construction. It
 * forwards them, with each emitted RemoteRide, to SaveRidePresenter.onRemoteRide.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterRemoteRideConsumer implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;
    public final com.cyvono.rever.data.model.Ride ride;
    /**
     * Captured once, so onRemoteRide receives the flag as it was when this consumer was built.
     */
    public final boolean isMetricOn;

    public PresenterRemoteRideConsumer(SaveRidePresenter presenter, com.cyvono.rever.data.model.Ride ride, boolean isMetricOn) {
        this.presenter = presenter;
        this.ride = ride;
        this.isMetricOn = isMetricOn;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.onRemoteRide(presenter, ride, isMetricOn, (com.cyvono.rever.data.model.RemoteRide) value);
    }
}
