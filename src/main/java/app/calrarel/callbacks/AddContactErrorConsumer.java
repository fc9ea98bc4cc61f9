/*
 * Stateless RxJava consumer that casts each error to Throwable and passes it to the static
 * CalraRelSettingsActivity.onAddContactError, with no activity reference.
 */
package app.calrarel.callbacks;

import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

import io.reactivex.functions.Consumer;

public final class AddContactErrorConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        CalraRelSettingsActivity.onAddContactError((Throwable) error);
    }
}
