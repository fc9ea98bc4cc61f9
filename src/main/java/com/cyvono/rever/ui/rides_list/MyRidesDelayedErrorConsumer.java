/*
 * Error consumer that casts its argument to Throwable and forwards it with the captured presenter
 * to RidesPresenter.onMyRidesDelayedError.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class MyRidesDelayedErrorConsumer implements Consumer {
    public final RidesPresenter presenter;

    public MyRidesDelayedErrorConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object error) {
        RidesPresenter.onMyRidesDelayedError(this.presenter, (Throwable) error);
    }
}
