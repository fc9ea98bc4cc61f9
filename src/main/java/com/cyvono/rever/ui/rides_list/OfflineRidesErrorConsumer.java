/*
 * Error consumer that casts its argument to Throwable and forwards it with the captured presenter
 * to RidesPresenter.onOfflineRidesError.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class OfflineRidesErrorConsumer implements Consumer {
    public final RidesPresenter presenter;

    public OfflineRidesErrorConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object error) {
        RidesPresenter.onOfflineRidesError(this.presenter, (Throwable) error);
    }
}
