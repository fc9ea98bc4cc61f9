/*
 * Error consumer that casts its argument to Throwable and forwards it with the captured presenter
 * to RidesPresenter.onRideUnfavoritedRemoteError.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class RideUnfavoriteErrorConsumer implements Consumer {
    public final RidesPresenter presenter;

    public RideUnfavoriteErrorConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object error) {
        RidesPresenter.onRideUnfavoritedRemoteError(this.presenter, (Throwable) error);
    }
}
