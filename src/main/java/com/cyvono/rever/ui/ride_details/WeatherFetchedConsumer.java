/*
 * Success consumer for weather fetches; each value is cast to Boolean and passed with the stored
 * presenter to the presenter's static completion handler.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

public final class WeatherFetchedConsumer implements Consumer {
    public final RideDetailsPresenter presenter;

    public WeatherFetchedConsumer(RideDetailsPresenter rideDetailsPresenter) {
        this.presenter = rideDetailsPresenter;
    }

    @Override
    public final void accept(Object result) {
        RideDetailsPresenter.fetchWeatherDone(this.presenter, (Boolean) result);
    }
}
