package app.garmerel.listeners;

import com.cyvono.rever.ui.gpx.ImportGPXActivity;

import java.util.concurrent.Callable;

/**
 * call() declares no checked exception, so loadGpxLists cannot throw one through here.
 */
public final class GpxResultCallable implements Callable {
    public final ImportGPXActivity activity;

    public GpxResultCallable(ImportGPXActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        return ImportGPXActivity.loadGpxLists(activity);
    }
}
