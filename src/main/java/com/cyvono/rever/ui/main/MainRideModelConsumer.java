/*
 * Forwards each loaded RideModel to MainPresenter.onRideLoaded together with the presenter and
 * Context captured when this consumer was built.
 */
package com.cyvono.rever.ui.main;

import android.content.Context;

import com.cyvono.rever.data.model.RideModel;

import io.reactivex.functions.Consumer;

public final class MainRideModelConsumer implements Consumer {
    public final MainPresenter presenter;
    public final Context context;

    public MainRideModelConsumer(MainPresenter mainPresenter, Context context) {
        this.presenter = mainPresenter;
        // The Context is held for the life of this consumer, so it lives as long as the
        // subscription that uses it.
        this.context = context;
    }

    @Override
    public final void accept(Object rideModel) {
        MainPresenter.onRideLoaded(this.presenter, this.context, (RideModel) rideModel);
    }
}
