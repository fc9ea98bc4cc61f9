/*
 * RxJava error consumer bound to one RideTrimActivity that routes each Throwable to
 * RideTrimActivity.onStatsError.
 */
package com.cyvono.rever.ui.save_ride;

public final class RideTrimStatsErrorConsumer implements io.reactivex.functions.Consumer {
    public final RideTrimActivity activity;

    public RideTrimStatsErrorConsumer(RideTrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        RideTrimActivity.onStatsError(activity, (Throwable) value);
    }
}
