/*
 * Stateless consumer that casts each error to Throwable and hands it to the static
 * CalraRelSettingsActivity.onContactsLoadError, with no activity reference.
 */
package app.calrarel.callbacks;

import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

import io.reactivex.functions.Consumer;

public final class ContactsLoadErrorConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        CalraRelSettingsActivity.onContactsLoadError((Throwable) error);
    }
}
