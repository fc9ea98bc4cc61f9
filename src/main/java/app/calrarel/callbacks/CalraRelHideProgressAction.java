/*
 * RxJava Action that calls hideProgressDialog on the stored activity each time it runs, so it fits
 * any Action slot of a stream.
 */
package app.calrarel.callbacks;

import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

import io.reactivex.functions.Action;

public final class CalraRelHideProgressAction implements Action {
    public final CalraRelSettingsActivity activity;

    public CalraRelHideProgressAction(CalraRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Calls the instance method directly rather than going through a static forwarder on the
        // activity.
        activity.hideProgressDialog();
    }
}
