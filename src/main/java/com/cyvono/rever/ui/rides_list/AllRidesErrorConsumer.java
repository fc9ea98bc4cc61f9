/*
 * Error consumer bound to one presenter, so a Throwable it receives is routed to the static
 * RidesPresenter.onAllRidesError for that instance.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class AllRidesErrorConsumer implements Consumer {
    public final RidesPresenter presenter;

    public AllRidesErrorConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object error) {
        RidesPresenter.onAllRidesError(this.presenter, (Throwable) error);
    }
}
