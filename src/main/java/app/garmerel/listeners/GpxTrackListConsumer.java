/*
 * Casts each emitted value to a raw List and passes it, with the stored ImportGPXActivity, to
 * ImportGPXActivity.validateNodeLists.
 */
package app.garmerel.listeners;

import com.cyvono.rever.ui.gpx.ImportGPXActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class GpxTrackListConsumer implements Consumer {
    public final ImportGPXActivity activity;

    public GpxTrackListConsumer(ImportGPXActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object nodeLists) {
        // The raw cast checks only that the value is a List; it does not check its element types.
        ImportGPXActivity.validateNodeLists(activity, (List) nodeLists);
    }
}
