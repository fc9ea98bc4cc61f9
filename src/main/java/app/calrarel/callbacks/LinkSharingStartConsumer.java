/*
 * Casts each received value to RxJava's Disposable and passes it, with the stored activity, to
 * CalraRelSettingsActivity.onLinkSharingStarted.
 */
package app.calrarel.callbacks;

import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LinkSharingStartConsumer implements Consumer {
    public final CalraRelSettingsActivity activity;

    public LinkSharingStartConsumer(CalraRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object disposable) {
        // A Disposable is what RxJava hands to subscribe-time callbacks such as doOnSubscribe, so
        // this consumer fits that slot.
        CalraRelSettingsActivity.onLinkSharingStarted(activity, (Disposable) disposable);
    }
}
