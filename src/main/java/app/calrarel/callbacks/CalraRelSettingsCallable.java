/*
 * Callable whose call returns CalraRelSettingsActivity.createContactFromNumber for the activity
 * and string fixed at construction, so the work runs on whatever thread invokes call().
 */
package app.calrarel.callbacks;

import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

import java.util.concurrent.Callable;

public final class CalraRelSettingsCallable implements Callable {
    public final CalraRelSettingsActivity activity;
    /**
     * Set once and passed unchanged on every call, so repeated calls use the same input.
     */
    public final String contactId;

    public CalraRelSettingsCallable(CalraRelSettingsActivity activity, String contactId) {
        this.activity = activity;
        this.contactId = contactId;
    }

    @Override
    public final Object call() {
        return CalraRelSettingsActivity.createContactFromNumber(activity, contactId);
    }
}
