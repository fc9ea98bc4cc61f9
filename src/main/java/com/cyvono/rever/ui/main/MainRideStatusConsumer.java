/*
 * Forwards each RideStatus from a stream to MainPresenter.onRideStatusLoaded for the held
 * presenter.
 */
package com.cyvono.rever.ui.main;

import com.cyvono.rever.data.model.RideStatus;

import io.reactivex.functions.Consumer;

public final class MainRideStatusConsumer implements Consumer {
    public final MainPresenter presenter;

    public MainRideStatusConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object status) {
        MainPresenter.onRideStatusLoaded(this.presenter, (RideStatus) status);
    }
}
