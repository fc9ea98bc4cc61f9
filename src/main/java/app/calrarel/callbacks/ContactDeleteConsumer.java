/*
 * Casts each emitted value to Contact and passes it, with the stored activity, to
 * CalraRelSettingsActivity.onContactDeleteRequested.
 */
package app.calrarel.callbacks;

import com.cyvono.rever.data.model.Contact;
import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

import io.reactivex.functions.Consumer;

public final class ContactDeleteConsumer implements Consumer {
    public final CalraRelSettingsActivity activity;

    public ContactDeleteConsumer(CalraRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object contact) {
        // A value of any other type makes this cast throw ClassCastException, so the stream must
        // emit Contact objects.
        CalraRelSettingsActivity.onContactDeleteRequested(activity, (Contact) contact);
    }
}
