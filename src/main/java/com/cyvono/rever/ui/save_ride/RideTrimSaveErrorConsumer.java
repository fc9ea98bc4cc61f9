/*
 * RxJava error consumer bound to one RideTrimActivity that routes each Throwable to
 * RideTrimActivity.onSaveError.
 */
package com.cyvono.rever.ui.save_ride;

public final class RideTrimSaveErrorConsumer implements io.reactivex.functions.Consumer {
    public final RideTrimActivity activity;

    public RideTrimSaveErrorConsumer(RideTrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        RideTrimActivity.onSaveError(activity, (Throwable) value);
    }
}
