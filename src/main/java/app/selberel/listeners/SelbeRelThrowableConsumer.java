/*
 * Casts each error to Throwable and passes it, with the SelbeRelActivity captured at construction,
 * to SelbeRelActivity.handleStatsError.
 */
package app.selberel.listeners;

import com.cyvono.rever.ui.garage.bike_profile.SelbeRelActivity;

import io.reactivex.functions.Consumer;

public final class SelbeRelThrowableConsumer implements Consumer {
    public final SelbeRelActivity activity;

    public SelbeRelThrowableConsumer(SelbeRelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object error) {
        // ThrowableLogConsumer routes errors to logUpdateBikeError instead, without an activity.
        SelbeRelActivity.handleStatsError(activity, (Throwable) error);
    }
}
