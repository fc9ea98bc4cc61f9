/*
 * Error consumer that casts its argument to Throwable and forwards it with the captured presenter
 * to RidesPresenter.onRidesFetchError.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class RidesFetchErrorConsumer implements Consumer {
    public final RidesPresenter presenter;

    public RidesFetchErrorConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object error) {
        RidesPresenter.onRidesFetchError(this.presenter, (Throwable) error);
    }
}
