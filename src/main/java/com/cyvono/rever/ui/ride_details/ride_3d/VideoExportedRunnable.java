/*
 * Runnable that captures an activity and a File at construction and later calls onVideoExported
 * with both, so the file is the one fixed when created.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import java.io.File;

public final class VideoExportedRunnable
implements Runnable {
    public final Ride3dActivity activity;
    public final File file;

    public VideoExportedRunnable(Ride3dActivity ride3dActivity, File file) {
        this.activity = ride3dActivity;
        this.file = file;
    }

    @Override
    public final void run() {
        Ride3dActivity.onVideoExported(this.activity, this.file);
    }
}
