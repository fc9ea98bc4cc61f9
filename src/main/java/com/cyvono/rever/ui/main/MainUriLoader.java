/*
 * Callable that defers MainPresenter.loadFromUri until call runs, so the work happens on whichever
 * thread invokes it.
 */
package com.cyvono.rever.ui.main;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.Callable;

public final class MainUriLoader implements Callable {
    public final Context context;
    public final Uri uri;

    public MainUriLoader(Context context, Uri uri) {
        this.context = context;
        // Both values are fixed at construction, so each load reads the same Uri.
        this.uri = uri;
    }

    @Override
    public final Object call() {
        return MainPresenter.loadFromUri(this.context, this.uri);
    }
}
