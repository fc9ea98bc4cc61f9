/*
 * Casts each error to Throwable and passes it, together with the activity captured at
 * construction, to CalraRelSettingsActivity.onSaveSettingsError.
 */
package app.calrarel.callbacks;

import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

import io.reactivex.functions.Consumer;

public final class SaveSettingsErrorConsumer implements Consumer {
    public final CalraRelSettingsActivity activity;

    public SaveSettingsErrorConsumer(CalraRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object error) {
        // Unlike the stateless error consumers, this one needs the activity, so it must be built
        // per activity.
        CalraRelSettingsActivity.onSaveSettingsError(activity, (Throwable) error);
    }
}
