/*
 * Casts each emitted value to String and passes it, with the stored PhoneNumberPickerActivity, to
 * PhoneNumberPickerActivity.handleNumberClick.
 */
package app.calrarel.callbacks;

import com.cyvono.rever.ui.live_ride.PhoneNumberPickerActivity;

import io.reactivex.functions.Consumer;

public final class PhoneNumberSelectConsumer implements Consumer {
    public final PhoneNumberPickerActivity activity;

    public PhoneNumberSelectConsumer(PhoneNumberPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object phoneNumber) {
        // A value that is not a String makes this cast throw ClassCastException before the
        // activity is reached.
        PhoneNumberPickerActivity.handleNumberClick(activity, (String) phoneNumber);
    }
}
