/*
 * Runnable that takes a content uri, the Context whose content resolver reads it, and the
 * requesting photo event onto a background thread, where CreatePhotoManager.copyUriAndPost copies
 * the image to a new file and posts an event copy.
 */
package com.cyvono.rever.manager;

import android.content.Context;
import android.net.Uri;

import com.cyvono.rever.events.event_bus.GetPhotoEvent;

public final class CreatePhotoUriCopyRunnable implements Runnable {
    public final Uri uri;
    public final Context context;
    public final GetPhotoEvent event;

    public CreatePhotoUriCopyRunnable(Uri uri, Context context, GetPhotoEvent event) {
        this.uri = uri;
        this.context = context;
        this.event = event;
    }

    @Override
    public final void run() {
        CreatePhotoManager.copyUriAndPost(uri, context, event);
    }
}
