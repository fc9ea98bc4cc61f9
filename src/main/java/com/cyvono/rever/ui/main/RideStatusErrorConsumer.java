/*
 * Error sink for ride status loads that passes each Throwable to MainPresenter.onRideStatusError
 * for the held presenter.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Consumer;

public final class RideStatusErrorConsumer implements Consumer {
    public final MainPresenter presenter;

    public RideStatusErrorConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object obj) {
        MainPresenter.onRideStatusError(this.presenter, (Throwable) obj);
    }
}
