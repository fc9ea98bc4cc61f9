/*
 * RxJava consumer for one RideTrimActivity: it casts each emitted value to RemoteRide and hands it
 * to RideTrimActivity.finishSave.
 */
package com.cyvono.rever.ui.save_ride;

public final class RideTrimRideConsumer implements io.reactivex.functions.Consumer {
    public final RideTrimActivity activity;

    public RideTrimRideConsumer(RideTrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        RideTrimActivity.finishSave(activity, (com.cyvono.rever.data.model.RemoteRide) value);
    }
}
