/*
 * Consumer that casts each received value to FeedRideCollection and forwards it, with the
 * presenter captured at construction, to RidesPresenter.onMyRidesDelayed.
 */
package com.cyvono.rever.ui.rides_list;

import com.cyvono.rever.data.model.FeedRideCollection;

import io.reactivex.functions.Consumer;

public final class MyRidesDelayedConsumer implements Consumer {
    public final RidesPresenter presenter;

    public MyRidesDelayedConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object collection) {
        RidesPresenter.onMyRidesDelayed(this.presenter, (FeedRideCollection) collection);
    }
}
