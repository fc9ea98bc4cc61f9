/*
 * Success callback for the favorite toggle stream; each emitted value is cast to Boolean and
 * passed with the stored presenter to the presenter's static completion handler.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

public final class FavoriteToggledConsumer implements Consumer {
    public final RideDetailsPresenter presenter;

    public FavoriteToggledConsumer(RideDetailsPresenter rideDetailsPresenter) {
        this.presenter = rideDetailsPresenter;
    }

    @Override
    public final void accept(Object result) {
        RideDetailsPresenter.toggleFavoriteDone(this.presenter, (Boolean) result);
    }
}
