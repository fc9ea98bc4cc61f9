/*
 * Error consumer that casts its argument to Throwable and forwards it with the stored presenter to
 * RidesPresenter.onAllRidesRequestError.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class AllRidesRequestErrorConsumer implements Consumer {
    public final RidesPresenter presenter;

    public AllRidesRequestErrorConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object error) {
        RidesPresenter.onAllRidesRequestError(this.presenter, (Throwable) error);
    }
}
