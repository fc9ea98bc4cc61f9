/*
 * Consumer that casts each received value to a raw List and passes it, with the presenter captured
 * at construction, to RidesPresenter.onOfflineRidesLoaded.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class OfflineRidesLoadedConsumer implements Consumer {
    public final RidesPresenter presenter;

    public OfflineRidesLoadedConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object rides) {
        RidesPresenter.onOfflineRidesLoaded(this.presenter, (List) rides);
    }
}
