/*
 * Casts each received value to RxJava's Disposable and passes it, with the stored activity, to the
 * static ImportGPXActivity.showProgressOnSubscribe.
 */
package app.garmerel.listeners;

import com.cyvono.rever.ui.gpx.ImportGPXActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class GpxDisposableConsumer implements Consumer {
    public final ImportGPXActivity activity;

    public GpxDisposableConsumer(ImportGPXActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object disposable) {
        // A Disposable is what RxJava hands to subscribe-time callbacks such as doOnSubscribe, so
        // this consumer fits that slot.
        ImportGPXActivity.showProgressOnSubscribe(activity, (Disposable) disposable);
    }
}
