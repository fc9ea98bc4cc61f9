/*
 * Error callback for the favorite toggle stream; each error is cast to Throwable and handed, with
 * the stored presenter, to the presenter's static error handler.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

public final class FavoriteToggleErrorConsumer implements Consumer {
    public final RideDetailsPresenter presenter;

    public FavoriteToggleErrorConsumer(RideDetailsPresenter rideDetailsPresenter) {
        this.presenter = rideDetailsPresenter;
    }

    @Override
    public final void accept(Object error) {
        RideDetailsPresenter.toggleFavoriteError(this.presenter, (Throwable) error);
    }
}
