/*
 * Casts each error to Throwable and passes it, with the ImportGPXActivity captured at
 * construction, to ImportGPXActivity.showImportError.
 */
package app.garmerel.listeners;

import com.cyvono.rever.ui.gpx.ImportGPXActivity;

import io.reactivex.functions.Consumer;

public final class GpxThrowableConsumer implements Consumer {
    public final ImportGPXActivity activity;

    public GpxThrowableConsumer(ImportGPXActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object error) {
        // GpxErrorConsumer routes errors to showWorkerError instead, so pick the consumer by the
        // handler wanted.
        ImportGPXActivity.showImportError(activity, (Throwable) error);
    }
}
