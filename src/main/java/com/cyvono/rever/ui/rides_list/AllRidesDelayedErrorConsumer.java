/*
 * Error consumer that casts its argument to Throwable and forwards it with the captured presenter
 * to RidesPresenter.onAllRidesDelayedError.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class AllRidesDelayedErrorConsumer implements Consumer {
    public final RidesPresenter presenter;

    public AllRidesDelayedErrorConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object error) {
        RidesPresenter.onAllRidesDelayedError(this.presenter, (Throwable) error);
    }
}
