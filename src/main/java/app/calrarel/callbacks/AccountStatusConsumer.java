/*
 * Casts each value emitted to this RxJava consumer to Boolean and passes it, with the activity
 * fixed at construction, to CalraRelSettingsActivity.onAccountStatusChanged.
 */
package app.calrarel.callbacks;

import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

import io.reactivex.functions.Consumer;

public final class AccountStatusConsumer implements Consumer {
    public final CalraRelSettingsActivity activity;

    public AccountStatusConsumer(CalraRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        // A value that is not a Boolean makes this cast throw ClassCastException before the
        // activity is reached.
        CalraRelSettingsActivity.onAccountStatusChanged(activity, (Boolean) value);
    }
}
