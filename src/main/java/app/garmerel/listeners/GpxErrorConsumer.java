/*
 * Casts each error to Throwable and passes it, with the ImportGPXActivity captured at
 * construction, to ImportGPXActivity.showWorkerError.
 */
package app.garmerel.listeners;

import com.cyvono.rever.ui.gpx.ImportGPXActivity;

import io.reactivex.functions.Consumer;

public final class GpxErrorConsumer implements Consumer {
    public final ImportGPXActivity activity;

    public GpxErrorConsumer(ImportGPXActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object error) {
        // GpxThrowableConsumer routes errors to showImportError instead, so pick the consumer by
        // which handler the stream needs.
        ImportGPXActivity.showWorkerError(activity, (Throwable) error);
    }
}
