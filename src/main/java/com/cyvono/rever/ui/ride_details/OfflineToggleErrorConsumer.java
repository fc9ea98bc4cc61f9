/*
 * Error callback for the offline toggle; each error is cast to Throwable and passed with the
 * stored presenter to the presenter's static offline error handler.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

public final class OfflineToggleErrorConsumer implements Consumer {
    public final RideDetailsPresenter presenter;

    public OfflineToggleErrorConsumer(RideDetailsPresenter rideDetailsPresenter) {
        this.presenter = rideDetailsPresenter;
    }

    @Override
    public final void accept(Object error) {
        RideDetailsPresenter.toggleOfflinedError(this.presenter, (Throwable) error);
    }
}
