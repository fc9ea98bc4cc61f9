/*
 * Stateless consumer that casts each error to Throwable and passes it to the static
 * SelbeRelActivity.logUpdateBikeError, with no activity reference.
 */
package app.selberel.listeners;

import com.cyvono.rever.ui.garage.bike_profile.SelbeRelActivity;

import io.reactivex.functions.Consumer;

public final class ThrowableLogConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        SelbeRelActivity.logUpdateBikeError((Throwable) error);
    }
}
