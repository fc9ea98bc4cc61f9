/*
 * RxJava error consumer bound to a RideTrimActivity that routes each Throwable to
 * RideTrimActivity.onFetchError.
 */
package com.cyvono.rever.ui.save_ride;

public final class RideTrimFetchErrorConsumer implements io.reactivex.functions.Consumer {
    public final RideTrimActivity activity;

    public RideTrimFetchErrorConsumer(RideTrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        RideTrimActivity.onFetchError(activity, (Throwable) value);
    }
}
