/*
 * RxJava Action that calls hideProgressDialog on the stored ImportGPXActivity each time it runs.
 */
package app.garmerel.listeners;

import com.cyvono.rever.ui.gpx.ImportGPXActivity;

import io.reactivex.functions.Action;

public final class GpxProgressHideAction implements Action {
    public final ImportGPXActivity activity;

    public GpxProgressHideAction(ImportGPXActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Calls the instance method directly rather than a static forwarder on the activity.
        activity.hideProgressDialog();
    }
}
