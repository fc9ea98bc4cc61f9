/*
 * Casts each emitted value to ShareLocationResult and passes it, with the activity and a boolean
 * both fixed at construction, to CalraRelSettingsActivity.onShareLinkResult.
 */
package app.calrarel.callbacks;

import com.cyvono.rever.data.model.ShareLocationResult;
import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

import io.reactivex.functions.Consumer;

public final class ShareLinkResultConsumer implements Consumer {
    public final CalraRelSettingsActivity activity;
    /**
     * Fixed when the consumer is built, so each distinct flag value needs its own consumer
     * instance.
     */
    public final boolean enabled;

    public ShareLinkResultConsumer(CalraRelSettingsActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object result) {
        // A value of another type makes the ShareLocationResult cast throw ClassCastException.
        CalraRelSettingsActivity.onShareLinkResult(activity, enabled, (ShareLocationResult) result);
    }
}
