/*
 * Error consumer that casts its argument to Throwable and forwards it with the captured presenter
 * to RidesPresenter.onRidesLoadingError.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class RidesLoadingErrorConsumer implements Consumer {
    public final RidesPresenter presenter;

    public RidesLoadingErrorConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object error) {
        RidesPresenter.onRidesLoadingError(this.presenter, (Throwable) error);
    }
}
