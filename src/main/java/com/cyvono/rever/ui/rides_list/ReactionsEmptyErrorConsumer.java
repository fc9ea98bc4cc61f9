/*
 * Error consumer that casts its argument to Throwable and forwards it with the captured presenter
 * to RidesPresenter.onReactionsReceivedEmptyError.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class ReactionsEmptyErrorConsumer implements Consumer {
    public final RidesPresenter presenter;

    public ReactionsEmptyErrorConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object error) {
        RidesPresenter.onReactionsReceivedEmptyError(this.presenter, (Throwable) error);
    }
}
