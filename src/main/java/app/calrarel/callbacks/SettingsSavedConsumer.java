/*
 * Stateless consumer that casts each emitted value to AccountSettingsWrapper and passes it to the
 * static CalraRelSettingsActivity.onSettingsSaved, with no activity reference.
 */
package app.calrarel.callbacks;

import com.cyvono.rever.data.model.AccountSettingsWrapper;
import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

import io.reactivex.functions.Consumer;

public final class SettingsSavedConsumer implements Consumer {
    @Override
    public final void accept(Object settings) {
        CalraRelSettingsActivity.onSettingsSaved((AccountSettingsWrapper) settings);
    }
}
