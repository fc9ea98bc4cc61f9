/*
 * Casts each emitted value to Contact and passes it, with the activity captured at construction,
 * to CalraRelSettingsActivity.onContactAdded.
 */
package app.calrarel.callbacks;

import com.cyvono.rever.data.model.Contact;
import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

import io.reactivex.functions.Consumer;

public final class ContactAddedConsumer implements Consumer {
    public final CalraRelSettingsActivity activity;

    public ContactAddedConsumer(CalraRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object contact) {
        // A value of another type makes the cast throw ClassCastException before the activity is
        // reached.
        CalraRelSettingsActivity.onContactAdded(activity, (Contact) contact);
    }
}
