/*
 * Consumer that captures a presenter and a list position at construction; each received value is
 * cast to Ride and passed with both to RidesPresenter.onRideToDeleteClick.
 */
package com.cyvono.rever.ui.rides_list;

import com.cyvono.rever.data.model.Ride;

import io.reactivex.functions.Consumer;

public final class RideToDeleteConsumer implements Consumer {
    public final RidesPresenter presenter;
    public final int position;

    public RideToDeleteConsumer(RidesPresenter ridesPresenter, int position) {
        this.presenter = ridesPresenter;
        this.position = position;
    }

    @Override
    public final void accept(Object ride) {
        RidesPresenter.onRideToDeleteClick(this.presenter, this.position, (Ride) ride);
    }
}
