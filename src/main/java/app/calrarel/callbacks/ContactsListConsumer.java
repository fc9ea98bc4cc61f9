/*
 * Casts each emitted value to a raw List and passes it, with the stored activity, to
 * CalraRelSettingsActivity.onContactsLoaded.
 */
package app.calrarel.callbacks;

import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ContactsListConsumer implements Consumer {
    public final CalraRelSettingsActivity activity;

    public ContactsListConsumer(CalraRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object contacts) {
        // The raw cast checks only that the value is a List; it does not check its element type.
        CalraRelSettingsActivity.onContactsLoaded(activity, (List) contacts);
    }
}
