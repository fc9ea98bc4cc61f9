/*
 * Callable capturing a ride list and Context; calling it runs UploadRidesTask.uploadRides
 * synchronously on the caller's thread, so exceptions it throws propagate from call().
 */
package com.cyvono.rever.service;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class UploadRidesCallable implements Callable {
    public final List rides;
    public final Context context;

    public UploadRidesCallable(List list, Context context) {
        this.rides = list;
        this.context = context;
    }

    @Override
    public final Object call() throws Exception {
        return UploadRidesTask.uploadRides(this.rides, this.context);
    }
}
