package app.garmerel.listeners;

import com.cyvono.rever.ui.gpx.ImportGPXActivity;

import java.util.concurrent.Callable;

/**
 * call() passes loadGpxLists' checked exception on; fromCallable reports it as an error.
 */
public final class GpxResultCallable implements Callable {
    public final ImportGPXActivity activity;

    public GpxResultCallable(ImportGPXActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() throws Exception {
        return ImportGPXActivity.loadGpxLists(activity);
    }
}
