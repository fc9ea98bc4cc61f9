/*
 * RxJava Action that, each time it runs, calls the static ImportGPXActivity.runImportDone with the
 * activity captured at construction.
 */
package app.garmerel.listeners;

import com.cyvono.rever.ui.gpx.ImportGPXActivity;

import io.reactivex.functions.Action;

public final class GpxProgressDismissAction implements Action {
    public final ImportGPXActivity activity;

    public GpxProgressDismissAction(ImportGPXActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // This calls runImportDone rather than hideProgressDialog, which GpxProgressHideAction
        // calls.
        ImportGPXActivity.runImportDone(activity);
    }
}
