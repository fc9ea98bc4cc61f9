/*
 * Error consumer for weather fetches; it holds no state and passes each Throwable to the
 * presenter's static handler.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

public final class WeatherFetchErrorConsumer implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object error) {
        RideDetailsPresenter.fetchWeatherError((Throwable) error);
    }
}
