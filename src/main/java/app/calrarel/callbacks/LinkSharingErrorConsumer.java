/*
 * Stateless consumer that casts each error to Throwable and passes it to the static
 * CalraRelSettingsActivity.onLinkSharingError.
 */
package app.calrarel.callbacks;

import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

import io.reactivex.functions.Consumer;

public final class LinkSharingErrorConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        CalraRelSettingsActivity.onLinkSharingError((Throwable) error);
    }
}
